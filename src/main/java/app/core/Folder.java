package app.core;

/**
 * A left fold over the elements of one container, seeded with a starting value.
 */
public interface Folder {

    Object fold(Object container, Object seed, BinaryFunction fn);

}
