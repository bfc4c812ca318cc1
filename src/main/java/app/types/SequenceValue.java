/*
 * Value made of an element DataType and an IndexedSeq of elements.
 */
package app.types;

import app.view.IndexedSeq;

public record SequenceValue(DataType type, IndexedSeq elements) implements Value {
}
