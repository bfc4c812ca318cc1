package app.types;

import app.view.aX;

public record SequenceValue(DataType type, aX elements) implements Value {
}
