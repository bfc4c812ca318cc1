package app.view;

/**
 * Marks an object compared by identity; hashCode and equals stay Object's, as an interface
 * cannot default them.
 */
public interface Identity {
}
