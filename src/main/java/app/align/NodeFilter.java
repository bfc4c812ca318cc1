package app.align;

import app.core.au;

public final class NodeFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node node = (Node) v;
        // Only ScopedNode instances match; other leaf nodes go to fallback in applyOrElse.
        return node instanceof ScopedNode;
    }

    @Override public final Object applyOrElse(Object v, e.Function1 fallback) {
        Node node = (Node) v;
        return node instanceof ScopedNode ? node : fallback.apply(node);
    }
}
