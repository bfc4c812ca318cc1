/*
 * The Maybe that holds a value, which may itself be null. Equality and hash follow the held value,
 * so two Presents of equal values are equal.
 */
package app;

import java.util.Objects;

public final class Present implements Maybe {
    private final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Present && Objects.equals(value, ((Present) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Present(" + value + ")";
    }
}
