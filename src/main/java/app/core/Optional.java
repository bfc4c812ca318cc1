package app.core;

/**
 * An optional value: av holds one, e.y.a holds none.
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
        return !isEmpty() && pf.isDefinedAt(get()) ? new av(pf.apply(get())) : e.y.a;
    }

    /**
     * Map: the present value through f, None left as it is.
     */
    default Optional map(e.n f) { return this instanceof e.av ? new e.av(f.apply(((e.av) this).i())) : this; }

    /**
     * FlatMap: f itself returns the option.
     */
    default Optional flatMap(e.n f) { return this instanceof e.av ? (Optional) f.apply(((e.av) this).i()) : this; }
}
