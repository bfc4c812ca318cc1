package app.flow2;

/**
 * A value computed on demand.
 */
public interface Lazy {
   Object get();
}
