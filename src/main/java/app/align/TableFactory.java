/*
 * Builds a LazyTable for a FlowGraph. A RuleRewriter walks each function body to gather call
 * arguments, and its frozen result is passed to the new table.
 */
package app.align;

import app.compiler.ir.Statement;

public final class TableFactory {
  public static TableFactory INSTANCE;

  public static LazyTable create(FlowGraph graph) {
    RuleRewriter rewriter = new RuleRewriter();

    graph.functions().foreach(f ->
        rewriter.rewriteNode((Statement) ((FunctionDef) f).body().get())
    );

    return new LazyTable(graph, rewriter.buildTable());
  }

  static {
    new TableFactory();
  }

  private TableFactory() {
    INSTANCE = this;
  }
}
