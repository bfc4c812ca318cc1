package app.align;

import app.core.au;

public final class BlockFilter extends e.i.i implements au {
    @Override public final boolean A_(Object v) {
        Node n = (Node) v;
        return n instanceof BlockNode;
    }

    @Override public final Object a_(Object v, e.Function1 fallback) {
        Node n = (Node) v;
        // Block nodes pass through unchanged; every other node goes to fallback.
        return n instanceof BlockNode ? n : fallback.apply(n);
    }
}
