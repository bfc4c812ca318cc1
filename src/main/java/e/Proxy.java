package e;

import java.util.Objects;

/**
 * Marker for wrappers that stand in for another value. An interface cannot default equals,
 * hashCode and toString; a wrapper calls these in their place, so it compares, hashes and prints
 * as the value it wraps.
 */
public interface Proxy {

    Object wrappedValue();

    default boolean sameValue(Object o) {
        return o instanceof Proxy that && Objects.equals(wrappedValue(), that.wrappedValue());
    }

    default int valueHash() {
        return Objects.hashCode(wrappedValue());
    }

    default String valueString() {
        return String.valueOf(wrappedValue());
    }
}
