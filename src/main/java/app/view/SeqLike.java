package app.view;

/**
 * A sequence read by index.
 */
public interface SeqLike {

    int length();

    Object get(int index);
}
