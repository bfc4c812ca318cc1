package app.combinator;

import app.core.Function;
import app.core.Supplier;
import app.flow2.Monad;

/**
 * A Monad that composes with another. The name is also a finger tree node in app.flow2.
 */
public interface Node extends Monad {
    default Node composeWith(Monad other) {
        return compose(this, other);
    }

    // works on outer's effect holding inner's
    static Node compose(Monad outer, Monad inner) {
        return new Node() {
            @Override
            public Object toCollection(Supplier value) {
                return outer.toCollection(() -> inner.toCollection(value));
            }

            @Override
            public Object wrapLazy(Object fga, Function f) {
                return outer.wrapLazy(fga, ga -> inner.wrapLazy(ga, f));
            }

            @Override
            public Object pairLazy(Supplier value, Supplier function) {
                return outer.mapLazy(value, function, (ga, gf) -> inner.pairLazy(() -> ga, () -> gf));
            }
        };
    }
}
