package flow;

import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import core.BiFunction;
import core.Supplier;
import core.view.Viewable;
import app.flow2.Env;
import app.flow2.Platform;
import app.flow3.Effect;
import app.flow3.Effects;

import java.io.Serializable;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class Factory {
    public static Factory INSTANCE;

    static {
        new Factory();
    }

    /**
     * The instance over plain Effects. The platform is already initialized by Effects, and the
     * effects run on whatever threads their own steps pick.
     */
    public static Zipper create(Platform platform) {
        return new Zipper() {
            @Override
            public Object suspend(Supplier thunk) {
                return Effects.suspend(thunk::apply);
            }

            @Override
            public Object flatMap(Object value, Function function) {
                return ((Effect) value).flatMap(function);
            }

            @Override
            public Object map(Object value, Function function) {
                return ((Effect) value).map(function);
            }

            // Starts from the identity of env's combination; each result is measured by env.map
            // and joined on the right with env.pair.
            @Override
            public Object combine(Viewable collection, Env env) {
                Object all = Effects.succeed(env.interp().identity());
                for (Object effect : collection) {
                    all = zipWith(all, effect, (BiFunction & Serializable & Holder) (m, value) -> env.pair(m, env.map(value)));
                }
                return all;
            }

            @Override
            public Object chain(Object value, Viewable collection) {
                return ((Effect) value).map((Function & Serializable & Holder) result -> new Pair(result, collection));
            }
        };
    }

    private Factory() {
        INSTANCE = this;
    }
}
