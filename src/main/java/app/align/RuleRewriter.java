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
import app.view.generic.CanBuild;

public final class RuleRewriter implements TreeRewriter {
  private Root context;

  @Override
  public final Root getRoot() {
    return context;
  }

  @Override
  public final void setRoot(Root root) {
    context = root;
  }

  // Collects, per called function and argument position, every value passed.
  @Override
  public final Instruction rewriteValue(Instruction value) {
    if (value instanceof Call) {
      int id = ((Call) value).functionId();
      Seq t = ((Call) value).args();
      // The first call seen for a function sizes its entry with one empty set per argument.
      Seq fetched = (Seq) registry.getOrElseUpdate(new FunctionId(id),
          () -> (Seq) Sequences.INSTANCE.fill(t.size(),
              () -> Std.INSTANCE.setFactory().empty()));

      // Every later call to that function must pass the same number of arguments, or the check
      // fails.
      Std.check(fetched.size() == t.size());

      // Each position's set merges duplicates, so passing the same value twice adds nothing.
      Seq traits = (Seq) ((Mappable) fetched.zip((Elements) t,
          (CanBuild) Sequences.INSTANCE.canBuildFrom()))
          .map(bar -> {
            if (bar != null) {
              var pair = (Pair) bar;
              return (FrozenSet) ((FrozenSet) pair.first())
                  .plus((Expr) pair.second());
            }

            throw new MatchError(bar);
          }, Sequences.INSTANCE.canBuildFrom());

      // The merged sequence replaces the stored entry for this function.
      registry.add(ArrowPair.of(Std.arrowKey(new FunctionId(id)),
          traits));
    }

    // The value is returned unchanged; this rewriter only records.
    return value;
  }

  private final MutableMap registry;

  public RuleRewriter() {
    this.registry = MutableMaps.empty();
  }

  public final FrozenMap buildTable() {
    return registry.toMap(Std.INSTANCE.conforms());
  }
}
