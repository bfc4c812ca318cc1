package app.core;

import app.view.RecordView;

/**
 * A value with a name and numbered fields.
 */
public interface Record {
    String prefix();

    int arity();

    Object element(int index);

    RecordView elements();

    boolean canEqual(Object other);
}
