package app.flow.tree;

import app.view.array.ArrayBuffer;

public record ListOperand(Origin origin, ArrayBuffer values) implements Operand {
}
