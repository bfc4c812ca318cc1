package app.core.view;

/**
 * An indexed sequence that can be read by position.
 */
public interface BufferLike extends IterableLike {

    int length();

    Object elementAt(int index);

}
