/*
 * A single factory, made when the class loads, that copies any Iterable into a new list and wraps
 * that list in a ParallelFlow.
 */
package app.view.parallel.factory;

import app.view.parallel.ParallelFlow;

import java.util.ArrayList;

public final class ParallelFlows {
    public static ParallelFlows instance;

    static {
        // The constructor stores the new object in instance itself.
        new ParallelFlows();
    }

    public final ParallelFlow create(Iterable elements) {
        ArrayList items = new ArrayList();
        elements.forEach(items::add);
        return new ParallelFlow(items);
    }

    private ParallelFlows() {
        ParallelFlows.instance = this;
    }
}
