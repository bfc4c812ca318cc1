/*
 * A tree rewriter that returns every instruction unchanged and, as it walks, gathers call
 * arguments into argumentSets, keyed by the id of the called function. buildTable returns a frozen
 * map of whatever has been gathered so far, so it is meant to be read after the walk.
 */
package app.align;

import app.ArrowPair;
import app.core.MatchError;
import app.core.Pair;
import app.Std;
import app.compiler.ir.Call;
import app.compiler.ir.Expr;
import app.compiler.ir.FunctionId;
import app.compiler.ir.Instruction;
import app.compiler.ir.Root;
import app.compiler.ir.TreeRewriter;
import app.view.Elements;
import app.view.Mappable;
import app.view.Seq;
import app.view.Sequences;
import app.view.array.MutableMap;
import app.view.array.MutableMaps;
import app.view.delegate.FrozenMap;
import app.view.delegate.FrozenSet;

public final class RuleRewriter implements TreeRewriter {
  private Root root;

  @Override
  public final Root getRoot() {
    return root;
  }

  @Override
  public final void setRoot(Root root) {
    this.root = root;
  }

  // Collects, per called function and argument position, every value passed.
  @Override
  public final Instruction rewriteValue(Instruction value) {
    if (value instanceof Call) {
      int id = ((Call) value).functionId();
      Seq args = ((Call) value).args();
      // The first call seen for an id creates one empty set per argument. Later calls to the same
      // id must pass the same number of arguments, or the check below fails.
      Seq sets = (Seq) argumentSets.getOrElseUpdate(new FunctionId(id),
          () -> Sequences.INSTANCE.fill(args.size(),
              () -> Std.INSTANCE.setFactory().empty()));

      Std.check(sets.size() == args.size());

      // Each position's set gains this call's argument at that position. For example, f(1, x)
      // followed by f(2, x) gives ({1, 2}, {x}).
      Seq merged = (Seq) ((Mappable) sets.zip((Elements) args,
          Sequences.INSTANCE.canBuildFrom()))
          .map(element -> {
            if (element != null) {
              var pair = (Pair) element;
              return ((FrozenSet) pair.first())
                  .plus((Expr) pair.second());
            }

            throw new MatchError(element);
          }, Sequences.INSTANCE.canBuildFrom());

      // The merged list replaces the list stored for this id.
      argumentSets.add(ArrowPair.of(Std.arrowKey(new FunctionId(id)),
          merged));
    }

    return value;
  }

  private final MutableMap argumentSets;

  public RuleRewriter() {
    this.argumentSets = MutableMaps.empty();
  }

  public final FrozenMap buildTable() {
    return argumentSets.toMap(Std.INSTANCE.conforms());
  }
}
