package app.core;

/**
 * An optional value: Just holds one, Absent.INSTANCE holds none. Some and None are Maybes too.
 */
public interface Maybe extends Option, OptionalValue {

    boolean isEmpty();

    Object get();

    @Override
    default Maybe map(Function f) {
        return isEmpty() ? this : new Some(f.apply(get()));
    }

    // f must return a Maybe
    default Maybe flatMap(Function f) {
        return isEmpty() ? this : (Maybe) f.apply(get());
    }

    default Object getOrElse(Supplier fallback) {
        return isEmpty() ? fallback.apply() : get();
    }

}
