package app.align;

import app.core.au;

public final class LeafFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node n = (Node) v;
        return n instanceof LeafNode;
    }

    @Override public final Object applyOrElse(Object v, e.n fallback) {
        Node n = (Node) v;
        // Any LeafNode subtype, ScopedNode included, passes through unchanged.
        return n instanceof LeafNode ? n : fallback.apply(n);
    }
}
