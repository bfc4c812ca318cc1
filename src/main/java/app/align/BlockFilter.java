package app.align;

import app.core.au;

public final class BlockFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node n = (Node) v;
        return n instanceof BlockNode;
    }

    @Override public final Object applyOrElse(Object v, e.n fallback) {
        Node n = (Node) v;
        // Block nodes pass through unchanged; every other node goes to fallback.
        return n instanceof BlockNode ? n : fallback.apply(n);
    }
}
