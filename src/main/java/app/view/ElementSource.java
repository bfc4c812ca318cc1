package app.view;

/**
 * Anything whose elements can be walked in order.
 */
public interface ElementSource {

    RecordView elements();

}
