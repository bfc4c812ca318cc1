package app.types;

import app.view.aX;

public record StructValue(TypeName name, aX fields) implements Value {
}
