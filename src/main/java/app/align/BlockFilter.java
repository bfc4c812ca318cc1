/*
 * Partial function defined only on BlockNode. It returns such a node unchanged and passes every
 * other node to the fallback.
 */
package app.align;

import app.core.au;

public final class BlockFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node node = (Node) v;
        return node instanceof BlockNode;
    }

    @Override public final Object applyOrElse(Object v, e.Function1 fallback) {
        Node node = (Node) v;
        return node instanceof BlockNode ? node : fallback.apply(node);
    }
}
