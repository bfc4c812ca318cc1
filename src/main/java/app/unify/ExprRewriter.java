/*
 * Rewrites an expression node by node, replacing assignments of a local variable whose block the
 * aligner can find with a layout call, and passing every other node through unchanged. A Collector
 * seeded with the resolved root gathers the nodes during the visit. A replaced node goes in
 * through replace under its assignment id, kept nodes through add. The collector's build result is
 * the rewritten expression.
 */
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

public final class ExprRewriter implements TreeRewriter {
  @Override
  public Expr rewriteArgs(Expr expr) {
    // All nodes from the visit below accumulate in this collector, so build() at the end reflects
    // every add and replace in visit order.
    Collector collector = new Collector(TreeRewriter.super.resolveRoot());
    expr.visit((Function & Serializable & Closure) given -> {
      Node node = (Node) given;
      if(node instanceof Assign) {
        Assign assign = (Assign) node;
        int id = assign.id();
        Clause clause = assign.clause();
        if(clause instanceof Local) {
          Local local = (Local) clause;
          Var variable = local.var();
          // The lookup uses the aligner given to the constructor; an empty Maybe means no block,
          // and the assignment is then kept as is.
          Maybe found = BlockRewriter.INSTANCE.visitNode(variable, aligner);
          if (!found.isEmpty()){
            BlockInfo block = (BlockInfo) found.get();
            long size = LayoutMeasurer.INSTANCE.sizeOf(block.key().get());
            BlockSizes sizes = BlockSizes.INSTANCE;
            // Blocks below 8192 take the small size, all others the large one.
            Size sizeClass = size < 8192? sizes.small() : sizes.large();
            // The call's arguments are the block's value followed by the measured size as a
            // constant, so the size is used both to pick sizeClass and as an argument.
            Call call = new Call(
                sizes.layout(),
                sizeClass,
                ExprBuilder.INSTANCE.build(Lists.listOf(new Term[]{block.value().get(), new Const(size)})),
                Mode.INSTANCE
            );
            // Returning here skips collector.add, so the original assignment is dropped and only
            // the call stands under its id.
            return collector.replace(id, call);
          }
        }
      }
      // Reached for every node that is not a Local assignment with a found block, including
      // assignments of other clause kinds.
      collector.add(node);
      return Unit.INSTANCE;
    });
    return collector.build();
  }

  /**
   * Used only for the block lookup in rewriteArgs.
   */
  private final Aligner aligner;

  /**
   * Held for the TreeRewriter getRoot and setRoot accessors; starts as null until setRoot is
   * called.
   */
  private Root root;

  @Override
  public Root getRoot() {
    return root;
  }

  @Override
  public void setRoot(Root root) {
    this.root = root;
  }

  public ExprRewriter(Aligner aligner) {
    this.aligner = aligner;
  }
}
