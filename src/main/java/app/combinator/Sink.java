/*
 * install registers a new LazyComposite guard, then builds a FunctionComposer it discards.
 */
package app.combinator;

import flow.Guard;

public interface Sink {
    void register(Guard guard);

    static void install(Sink sink) {
        sink.register(new LazyComposite());
        new FunctionComposer();
    }
}
