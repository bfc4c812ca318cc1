package app.align;

import app.Maybe;
import app.view.Seq;

/**
 * A function: its id, its parameters and its body statement, absent for an external function.
 */
public record FunctionDef(int id, Seq params, Maybe body) {
}
