package app.processing;

import app.core.Function1;

import java.util.concurrent.RecursiveTask;

/**
 * A scheduled reduction with what is to be done to its result once it is complete.
 */
public final class ReductionResult extends RecursiveTask<Object> {

    private final Reduction reduction;
    private final Function1 then;

    public ReductionResult(Reduction reduction, Function1 then) {
        this.reduction = reduction;
        this.then = then;
    }

    public ReductionResult mapResult(Function1 mapper) {
        return new ReductionResult(reduction, result -> mapper.apply(then.apply(result)));
    }

    @Override
    protected Object compute() {
        return then.apply(reduction.invoke());
    }

}
