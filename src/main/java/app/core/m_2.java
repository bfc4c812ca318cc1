package app.core;

/**
 * A function of no arguments.
 */
public interface m_2 {
    Object apply();
}
