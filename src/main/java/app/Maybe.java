package app;

/**
 * An optional value: Present holds one, Absent.INSTANCE holds none.
 */
public interface Maybe {
    boolean isEmpty();

    Object get();
}
