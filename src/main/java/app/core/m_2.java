package app.core;

/**
 * A deferred value.
 */
public interface m_2 {

    Object apply();

}
