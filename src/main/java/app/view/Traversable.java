package app.view;

/**
 * A collection that can be walked; appended and prepended views read it.
 */
public interface Traversable extends ElementSource {
}
