package app.compiler.ir;

import app.view.Seq;
import app.view.Sequences;

/**
 * Rebuilds IR statements; every instruction goes through rewriteValue, so overriding that hook
 * changes instructions wherever they occur.
 */
public interface TreeRewriter {

  Root getRoot();

  void setRoot(Root root);

  default Root resolveRoot() {
    return getRoot();
  }

  // Expressions come back as they are unless an implementation rewrites them.
  default app.view.Expr rewriteArgs(app.view.Expr expr) {
    return expr;
  }

  default Instruction rewriteValue(Instruction value) {
    return value;
  }

  default Statement rewriteNode(Statement node) {
    return new Statement((Seq) node.instructions().map(x -> rewriteValue((Instruction) x),
        Sequences.INSTANCE.canBuildFrom()));
  }
}
