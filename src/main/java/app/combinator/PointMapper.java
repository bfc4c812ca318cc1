/*
 * Applies one function to each side of a Pair, either directly through mapBoth or under an effect
 * through traverseBoth, which hands both applications to the effect's product.
 */
package app.combinator;

import app.core.Function;
import app.core.Pair;
import app.flow2.CombinerHolder;
import app.flow2.ContinuationBinding;
import app.flow2.ContinuationEffect;
import app.flow2.Effect;
import app.flow2.EffectOps;
import app.flow2.EventSource;

/** Maps and traverses both sides of a pair. */
public final class PointMapper implements ContinuationEffect {
    public PointMapper() {
        new CombinerHolder(this);
        new EventSource(this);
        new ContinuationBinding(this);
    }

    @Override
    public Object traverseBoth(final Object value, final Function first, final Function second, final Effect effect) {
        // Both methods cast value to Pair, so a non-Pair argument throws ClassCastException.
        final Pair pair = (Pair) value;
        // The functions are wrapped in suppliers, so when and whether they run is left to the
        // effect's product.
        return EffectOps.of(effect)
                .product(() -> first.apply(pair.first()),
                        () -> second.apply(pair.second()));
    }

    @Override
    public Object mapBoth(final Object value, final Function first, final Function second) {
        final Pair pair = (Pair) value;
        return new Pair(first.apply(pair.first()), second.apply(pair.second()));
    }
}
