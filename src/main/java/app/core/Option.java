package app.core;

/**
 * An optional value: Some holds one, None.instance holds none.
 */
public interface Option {
}
