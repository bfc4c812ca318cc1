package app;

/**
 * A value that may be missing: Present holds one, Absent none.
 */
public interface Result {
    boolean isEmpty();

    Object get();

    default boolean isDefined() {
        return !isEmpty();
    }

    default Object orElse(Supplier other) {
        return isEmpty() ? other.apply() : get();
    }
}
