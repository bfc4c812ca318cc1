package app.core;

/**
 * An optional value: av holds one, e.None.INSTANCE holds none.
 */
public interface Optional {
    // true when there is no value
    boolean isEmpty();

    Object get();

    default boolean isDefined() {
        return !isEmpty();
    }

    // the value through pf where pf handles it, else none
    default Optional collect(e.i.AbstractPartialFunction pf) {
        return !isEmpty() && pf.isDefinedAt(get()) ? new av(pf.apply(get())) : e.None.INSTANCE;
    }

    /**
     * Map: the present value through f, None left as it is.
     */
    default Optional map(e.Function1 f) { return this instanceof e.Some ? new e.Some(f.apply(((e.Some) this).get())) : this; }

    /**
     * FlatMap: f itself returns the option.
     */
    default Optional flatMap(e.Function1 f) { return this instanceof e.Some ? (Optional) f.apply(((e.Some) this).get()) : this; }
}
