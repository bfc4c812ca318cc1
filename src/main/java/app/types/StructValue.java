/*
 * Value made of a TypeName and an IndexedSeq of fields.
 */
package app.types;

import app.view.IndexedSeq;

public record StructValue(TypeName name, IndexedSeq fields) implements Value {
}
