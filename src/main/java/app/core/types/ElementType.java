package app.core.types;

/**
 * The runtime element type of arrays built from collections.
 */
public interface ElementType {

    Object newArray(int length);

}
