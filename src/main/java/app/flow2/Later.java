package app.flow2;

/**
 * A value computed on first use and kept.
 */
public interface Later {
   Object get();
}
