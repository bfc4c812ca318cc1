/*
 * Partial function over nodes, defined only on AliasNode. applyOrElse pairs an alias's target with
 * the alias itself and hands any other node to the fallback.
 */
package app.align;

import app.core.aB;
import app.core.au;

public final class AliasFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node node = (Node) v;
        return node instanceof AliasNode;
    }

    @Override public final Object applyOrElse(Object v, e.Function1 fallback) {
        Node node = (Node) v;
        Object result;
        if (node instanceof AliasNode) {
            AliasNode alias = (AliasNode)node;
            result = new aB(alias.target(), alias);
        } else {
            result = fallback.apply(node);
        }

        return result;
    }
}
