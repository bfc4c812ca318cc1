package app.view.parallel;

import app.core.Function;
import app.view.Flow;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A flow whose map runs the function on several threads; the results keep the input order.
 */
public final class ParallelFlow extends Flow {
    public ParallelFlow(List items) {
        super(items);
    }

    @Override
    public final Object map(Function f, Function builder) {
        return builder.apply(items.parallelStream().map(f::apply).collect(Collectors.toList()));
    }

    public final Flow sequential() {
        return new Flow(items);
    }
}
