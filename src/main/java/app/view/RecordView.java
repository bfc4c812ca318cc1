package app.view;

/**
 * An iterator over untyped elements.
 */
public interface RecordView {

    boolean hasNext();

    Object next();

}
