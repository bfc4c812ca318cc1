/*
 * Partial function defined only on LeafNode. It returns such a node unchanged and sends any other
 * node to the fallback.
 */
package app.align;

import app.core.au;

public final class LeafFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node node = (Node) v;
        return node instanceof LeafNode;
    }

    @Override public final Object applyOrElse(Object v, e.Function1 fallback) {
        Node node = (Node) v;
        return node instanceof LeafNode ? node : fallback.apply(node);
    }
}
