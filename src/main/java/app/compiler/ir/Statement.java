package app.compiler.ir;

import app.view.Seq;

/**
 * A statement: the instructions it runs in order.
 */
public record Statement(Seq instructions) {
}
