package app.core;

/**
 * An optional value: e.av holds one, e.y.a holds none.
 */
public interface A {
}
