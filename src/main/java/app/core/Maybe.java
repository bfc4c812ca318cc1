package app.core;

/**
 * An optional value: Just holds one, Absent.INSTANCE holds none.
 */
public interface Maybe {

    boolean isEmpty();

    Object get();

}
