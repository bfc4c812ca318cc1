/*
 * Right side of Either, holding one value: fold hands it to onRight, and Either's map and flatMap
 * work on that value.
 */
package e.l;

import java.util.Objects;

public final class Right extends Either {

    private final Object value;

    public Right(Object value) { this.value = value; }

    public Object value() { return value; }

    @Override
    public Object fold(e.Function1 onLeft, e.Function1 onRight) { return onRight.apply(value); }

    @Override
    public boolean equals(Object o) { return o instanceof Right && Objects.equals(value, ((Right) o).value); }

    /**
     * No offset is added here, so Right(v) hashes as v does and a null value hashes to 0.
     */
    @Override
    public int hashCode() { return Objects.hashCode(value); }

    @Override
    public String toString() { return "Right(" + value + ")"; }

}
