package app.core;

/**
 * A mutable cell around one value.
 */
public final class Box {

    public Object value;

    public Box(Object value) { this.value = value; }

}
