package app.core;

/**
 * An optional value: e.av holds one, e.y.a holds none.
 */
public interface A {

    /**
     * Map: the present value through f, None left as it is.
     */
    default A a(e.n f) { return this instanceof e.av ? new e.av(f.apply(((e.av) this).i())) : this; }

    /**
     * FlatMap: f itself returns the option.
     */
    default A b(e.n f) { return this instanceof e.av ? (A) f.apply(((e.av) this).i()) : this; }

}
