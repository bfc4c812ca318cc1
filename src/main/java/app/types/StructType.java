package app.types;

import app.view.aX;

public record StructType(TypeName name, aX fields) implements DataType {
}
