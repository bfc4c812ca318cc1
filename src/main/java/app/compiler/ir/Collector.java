package app.compiler.ir;

import app.view.ExprBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the nodes of a rewritten expression in order and builds the expression from them.
 */
public final class Collector {
  private final List<Object> nodes = new ArrayList<>();

  // The nodes are gathered apart from the root; it stays as the rewriter left it.
  public Collector(Root root) {
  }

  public void add(Node node) {
    nodes.add(node);
  }

  // Takes the place of the node numbered id, which is not added.
  public Assign replace(int id, Clause clause) {
    Assign node = new Assign(id, clause);
    nodes.add(node);
    return node;
  }

  public app.view.Expr build() {
    return ExprBuilder.INSTANCE.build(nodes);
  }
}
