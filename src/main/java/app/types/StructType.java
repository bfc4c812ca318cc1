/*
 * DataType made of a TypeName and an IndexedSeq of fields, as BaseTypes builds for its header.
 */
package app.types;

import app.view.IndexedSeq;

public record StructType(TypeName name, IndexedSeq fields) implements DataType {
}
