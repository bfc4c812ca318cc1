package app.align;

import app.core.au;

public final class NodeFilter extends e.i.i implements au {
    @Override public final boolean A_(Object v) {
        Node node = (Node) v;
        // Only ScopedNode instances match; other leaf nodes go to fallback in a_.
        return node instanceof ScopedNode;
    }

    @Override public final Object a_(Object v, e.Function1 fallback) {
        Node node = (Node) v;
        return node instanceof ScopedNode ? node : fallback.apply(node);
    }
}
