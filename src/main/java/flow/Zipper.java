package flow;

import core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.core.Unit;
import core.Projection;
import core.Supplier;
import core.view.ViewBuilder;
import core.view.Viewable;
import app.flow2.Env;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs effects together: pairwise, over a whole collection, or folded through an Env.
 */
public interface Zipper {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);

    Object map(Object value, Function function);

    /**
     * Runs the effects in order and joins their results through env.
     */
    Object combine(Viewable collection, Env env);

    /**
     * Runs value and gives Pair(its result, collection), the effects still to run.
     */
    Object chain(Object value, Viewable collection);

    default Object product(Object first, Object second) {
        return zipWith(first, second, (BiFunction & Serializable & Holder) Pair::new);
    }

    // first runs before second.
    default Object zipWith(Object first, Object second, BiFunction combiner) {
        return flatMap(first, (Function & Serializable & Holder) a -> map(second, (Function & Serializable & Holder) b -> combiner.apply(a, b)));
    }

    /**
     * Runs the effects in order; the result views their values in the same order. Each step
     * copies the list, so an effect run twice starts from the same values.
     */
    default Object sequence(Viewable collection) {
        Object all = suspend((Supplier & Serializable & Holder) () -> new ArrayList());
        for (Object effect : collection) {
            all = zipWith(all, effect, (BiFunction & Serializable & Holder) (values, value) -> {
                List next = new ArrayList((List) values);
                next.add(value);
                return next;
            });
        }
        return map(all, ViewBuilder.INSTANCE.builder());
    }

    default Object sequenceDiscard(Viewable collection) {
        return map(sequence(collection), (Function & Serializable & Holder) values -> Unit.INSTANCE);
    }

    // Nothing is built until the projection is asked for its effect.
    default Projection projectAll(Viewable collection) {
        return (Projection & Serializable & Holder) () -> sequence(collection);
    }

    default Algebra algebra() {
        final Zipper self = this;
        return new Algebra() {
            @Override
            public Object suspend(Supplier thunk) {
                return self.suspend(thunk);
            }

            @Override
            public Object flatMap(Object value, Function function) {
                return self.flatMap(value, function);
            }
        };
    }
}
