package app.core;

/**
 * An optional value: Some holds one, None.instance holds none.
 */
public interface Option {

    default Option map(Function f) { return this instanceof Some ? new Some(f.apply(((Some) this).get())) : this; }

    /**
     * The option as a set: its one value, or no element for None.
     */
    @SuppressWarnings("unchecked")
    default <T> java.util.Set<T> elements() {
        return this instanceof Some ? java.util.Collections.singleton((T) ((Some) this).get()) : java.util.Collections.emptySet();
    }

}
