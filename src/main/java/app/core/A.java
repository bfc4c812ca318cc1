package app.core;

/**
 * An optional value: av holds one, e.None.INSTANCE holds none.
 */
public interface A {
    // true when there is no value
    boolean a();

    Object b();

    default boolean c() {
        return !a();
    }

    // the value through pf where pf handles it, else none
    default A a(e.i.i pf) {
        return !a() && pf.A_(b()) ? new av(pf.apply(b())) : e.None.INSTANCE;
    }

    /**
     * Map: the present value through f, None left as it is.
     */
    default A a(e.Function1 f) { return this instanceof e.Some ? new e.Some(f.apply(((e.Some) this).get())) : this; }

    /**
     * FlatMap: f itself returns the option.
     */
    default A b(e.Function1 f) { return this instanceof e.Some ? (A) f.apply(((e.Some) this).get()) : this; }
}
