/*
 * Partial function over nodes, defined only on WrapNode. applyOrElse pairs a wrap node's target
 * with the node itself and passes any other node to the fallback.
 */
package app.align;

import app.core.aB;
import app.core.au;

public final class WrapFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node node = (Node) v;
        return node instanceof WrapNode;
    }

    @Override public final Object applyOrElse(Object v, e.Function1 fallback) {
        Node node = (Node) v;
        Object result;
        if (node instanceof WrapNode) {
            WrapNode wrap = (WrapNode)node;
            result = new aB(wrap.target(), wrap);
        } else {
            result = fallback.apply(node);
        }

        return result;
    }
}
