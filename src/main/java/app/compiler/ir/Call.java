package app.compiler.ir;

import app.view.Seq;

/**
 * A call of the function numbered functionId with the argument values args, or, as a clause, of
 * the layout routine at a size with the argument terms operands; each form leaves the other's
 * parts unset.
 */
public record Call(int functionId, Seq args, Layout layout, Size size, app.view.Expr operands, Mode mode)
    implements Instruction, Clause {
  public Call(int functionId, Seq args) {
    this(functionId, args, null, null, null, null);
  }

  public Call(Layout layout, Size size, app.view.Expr operands, Mode mode) {
    this(0, null, layout, size, operands, mode);
  }
}
