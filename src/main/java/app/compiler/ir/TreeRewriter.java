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

  default Instruction rewriteValue(Instruction value) {
    return value;
  }

  default Statement rewriteNode(Statement node) {
    return new Statement((Seq) node.instructions().map(x -> rewriteValue((Instruction) x),
        Sequences.INSTANCE.canBuildFrom()));
  }
}
