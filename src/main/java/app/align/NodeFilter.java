package app.align;

import app.core.au;

public final class NodeFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node n = (Node) v;
        // Only ScopedNode instances match; other leaf nodes go to fallback in applyOrElse.
        return n instanceof ScopedNode;
    }

    @Override public final Object applyOrElse(Object v, e.n fallback) {
        Node n = (Node) v;
        return n instanceof ScopedNode ? n : fallback.apply(n);
    }
}
