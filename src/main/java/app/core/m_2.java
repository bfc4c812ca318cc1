package app.core;

/**
 * A deferred value without arguments.
 */
public interface m_2 {

    Object apply();

}
