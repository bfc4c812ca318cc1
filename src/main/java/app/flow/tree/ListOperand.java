package app.flow.tree;

import app.view.array.Key;

public record ListOperand(Origin origin, Key values) implements Operand {
}
