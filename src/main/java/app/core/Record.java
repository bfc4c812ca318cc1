package app.core;

import app.core.support.RecordSupport;
import app.view.RecordView;

/**
 * A value made of a fixed number of fields, read by position.
 */
public interface Record {

    int fieldCount();

    Object getField(int index);

    // The class name stands for the record's name unless the record gives its own.
    default String name() {
        return getClass().getSimpleName();
    }

    default RecordView view() {
        return RecordSupport.toView(this);
    }

}
