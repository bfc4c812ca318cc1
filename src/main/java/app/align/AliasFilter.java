package app.align;

import app.core.aB;
import app.core.au;

public final class AliasFilter extends e.i.AbstractPartialFunction implements au {
    @Override public final boolean isDefinedAt(Object v) {
        Node n = (Node) v;
        return n instanceof AliasNode;
    }

    @Override public final Object applyOrElse(Object v, e.n fallback) {
        Node n = (Node) v;
        Object result;
        if (n instanceof AliasNode) {
            AliasNode a = (AliasNode)n;
            // An alias node becomes a pair of its target and the node itself; other nodes go to
            // fallback.
            result = new aB(a.target(), a);
        } else {
            result = fallback.apply(n);
        }

        return result;
    }
}
