package app.core;

import java.util.Objects;

/**
 * An option holding a value.
 */
public final class av implements A {
    private final Object value;

    public av(Object value) {
        this.value = value;
    }

    public Object i() {
        return value;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof av && Objects.equals(value, ((av) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Some(" + value + ")";
    }
}
