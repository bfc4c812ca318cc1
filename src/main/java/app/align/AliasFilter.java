package app.align;

import app.core.aB;
import app.core.au;

public final class AliasFilter extends e.i.i implements au {
    @Override public final boolean A_(Object v) {
        Node n = (Node) v;
        return n instanceof AliasNode;
    }

    @Override public final Object a_(Object v, e.Function1 fallback) {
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
