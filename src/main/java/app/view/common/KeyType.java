package app.view.common;

/**
 * The factory of one kind of keyed collection.
 */
public interface KeyType extends Descriptor {
}
