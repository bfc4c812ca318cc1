package app.compiler.ir;

import app.view.Seq;

/**
 * A call of the function numbered functionId with the argument values args.
 */
public record Call(int functionId, Seq args) implements Instruction {
}
