package app.align;

import app.compiler.ir.Statement;

public final class TableFactory {
  public static TableFactory INSTANCE;

  public static LazyTable create(FlowGraph g) {
    RuleRewriter rw = new RuleRewriter();

    // Every function body must be scanned before buildTable, because the table holds only the
    // calls seen so far.
    g.functions().foreach(f ->
        rw.rewriteNode((Statement) ((FunctionDef) f).body().get())
    );

    return new LazyTable(g, rw.buildTable());
  }

  static {
    new TableFactory();
  }

  private TableFactory() {
    INSTANCE = this;
  }
}
