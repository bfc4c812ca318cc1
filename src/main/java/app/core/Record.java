package app.core;

import app.core.support.RecordSupport;
import app.view.RecordView;

/**
 * A value made of a fixed number of fields, read by position. Its implementers name the members
 * in three ways (fieldCount/getField, arity/element, getArity/productElement): each overrides one
 * of them, and the others reach it through these defaults.
 */
public interface Record {

    default int fieldCount() {
        return arity();
    }

    default Object getField(int index) {
        return element(index);
    }

    default int arity() {
        return getArity();
    }

    default Object element(int index) {
        return productElement(index);
    }

    default int getArity() {
        return fieldCount();
    }

    default Object productElement(int index) {
        return getField(index);
    }

    // The class name stands for the record's name unless the record gives its own.
    default String name() {
        return getClass().getSimpleName();
    }

    default String prefix() {
        return name();
    }

    default String getName() {
        return name();
    }

    default RecordView view() {
        return RecordSupport.toView(this);
    }

    default RecordView elements() {
        return view();
    }

    default RecordView productIterator() {
        return view();
    }

    default boolean canEqual(Object other) {
        return getClass().isInstance(other);
    }

}
