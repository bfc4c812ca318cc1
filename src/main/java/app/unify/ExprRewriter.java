package app.unify;

import app.Closure;
import app.core.Function;
import app.Lists;
import app.Maybe;
import app.compiler.ir.TreeRewriter;
import app.compiler.flow.analysis.Aligner;
import app.compiler.flow.analysis.BlockInfo;
import app.align.BlockRewriter;
import app.align.LayoutMeasurer;
import app.compiler.ir.Assign;
import app.compiler.ir.Call;
import app.compiler.ir.Clause;
import app.compiler.ir.Collector;
import app.compiler.ir.Const;
import app.compiler.ir.Layout;
import app.compiler.ir.Local;
import app.compiler.ir.Mode;
import app.compiler.ir.Node;
import app.compiler.ir.Root;
import app.compiler.ir.Size;
import app.compiler.ir.Term;
import app.compiler.ir.Var;
import app.runtime.Unit;
import app.view.Expr;
import app.view.ExprBuilder;

import java.io.Serializable;

/**
 * Replaces each Assign of a Local variable that BlockRewriter maps to a block with a sized Call,
 * and passes every other node through unchanged.
 */
public final class ExprRewriter implements TreeRewriter {
  @Override
  public Expr rewriteArgs(Expr x) {
    Collector views = new Collector(TreeRewriter.super.resolveRoot());
    x.visit((Function & Serializable & Closure) given -> {
      Node n = (Node) given;
      if(n instanceof Assign) {
        Assign s = (Assign) n;
        int id = s.id();
        Clause c = s.clause();
        if(c instanceof Local) {
          Local op = (Local) c;
          Var v = op.var();
          // Only Local clauses are looked up; an empty result leaves the Assign as it is.
          Maybe b = BlockRewriter.INSTANCE.visitNode(v, solver);
          if (!b.isEmpty()){
            BlockInfo bi = (BlockInfo) b.get();
            long size = LayoutMeasurer.INSTANCE.sizeOf(bi.key().get());
            BlockSizes info = BlockSizes.INSTANCE;
            // Blocks below 8192 take the small size, all others the large one.
            Size s2 = size < 8192? info.small() : info.large();
            Layout l = info.layout();
            ExprBuilder builder = ExprBuilder.INSTANCE;
            // The call's arguments are the block's value followed by the measured size as a
            // constant, so the size is used both to pick s2 and as an argument.
            Call call = new Call(
                l,
                s2,
                (Expr) builder.build(Lists.listOf(new Term[]{bi.value().get(), new Const(size)})),
                Mode.INSTANCE
            );
            // Returns here, so the rewritten Assign is not also added below.
            return views.replace(id, call);
          }
        }
      }
      views.add(n);
      return Unit.INSTANCE;
    });
    return views.build();
  }

  /**
   * Passed to BlockRewriter for each Local lookup; this class never changes it.
   */
  private final Aligner solver;

  private Root cache;

  @Override
  public Root getRoot() {
    return cache;
  }

  @Override
  public void setRoot(Root root) {
    cache = root;
  }

  public ExprRewriter(Aligner solver) {
    this.solver = solver;
  }
}
