package app;

/**
 * The answer of a keyed lookup: an Indirect holding the value found, or Sentinel.NONE.
 */
public interface Key {
}
