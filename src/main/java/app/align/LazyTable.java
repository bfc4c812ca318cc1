/*
 * Computes once, on first request, a table that maps each function id to one Maybe per parameter.
 * Each entry is either Present holding the single outside value passed for that parameter, or
 * Absent. The function list and the entry function come from a FlowGraph, and the per-position
 * sets of passed values come from a map keyed by FunctionId. getTable checks a volatile flag and
 * enters the synchronized initTable only while the table is still unbuilt.
 */
package app.align;

import app.Absent;
import app.ArrowPair;
import app.core.MatchError;
import app.Maybe;
import app.core.Pair;
import app.Present;
import app.Std;
import app.compiler.ir.FunctionId;
import app.compiler.ir.LocalRef;
import app.view.Elements;
import app.view.Mappable;
import app.view.PairCollection;
import app.view.Seq;
import app.view.Sequences;
import app.view.delegate.FrozenMap;
import app.view.delegate.FrozenSet;

// Maps each function id to, per parameter, the only value other than the
// parameter itself that is ever passed for it, if there is exactly one.
public final class LazyTable {
  /**
   * Written only inside initTable's lock and before the volatile flag is set, so a reader that
   * sees the flag as true also sees the built table.
   */
  private FrozenMap table;
  private final FlowGraph source;
  private final FrozenMap argumentSets;
  private volatile boolean tableInitialized;

  private FrozenMap initTable() {
    synchronized (this) {
      // Checked again under the lock, so threads that both got past getTable's unlocked check
      // build the table only once.
      if (!tableInitialized) {
        table = ((PairCollection) source.functions()
            .map(f -> {
              var function = (FunctionDef) f;

              // The entry function gets no known arguments.
              if (function.id() == source.entry().id()) {
                return ArrowPair.of(Std.arrowKey(new FunctionId(function.id())),
                    Sequences.INSTANCE.fill(function.params().size(),
                        () -> Absent.INSTANCE));
              }

              var key = Std.arrowKey(new FunctionId(function.id()));
              // A function with no recorded calls has no entry here and takes the all-Absent
              // branch below.
              Maybe found = argumentSets.get(new FunctionId(function.id()));
              Seq constants;

              if (found instanceof Present) {
                var sets = (Seq) ((Present) found).get();

                constants = (Seq) ((Mappable) function.params()
                    .zip((Elements) sets,
                        Sequences.INSTANCE.canBuildFrom()))
                    .map(
                        element -> {
                          if (element != null) {
                            var pair = (Pair) element;
                            var param = (LocalRef) pair.first();
                            var values = (FrozenSet) pair.second();
                            // The parameter's own ref is removed, so passing it through unchanged
                            // does not count as a second value. For example, params (p, q) with
                            // sets ({p, 5}, {1, 2}) give (Present 5, Absent), and a set left empty
                            // also gives Absent.
                            var others = values.minus(param);
                            return (others.size() == 1)
                                ? new Present(others.head())
                                : Absent.INSTANCE;
                          }

                          throw new MatchError(element);
                        },
                        Sequences.INSTANCE.canBuildFrom()
                    );
              } else {
                // found must be either Present or Absent; any other value raises a MatchError.
                if (!Absent.INSTANCE.equals(found)) {
                  throw new MatchError(found);
                }

                constants = Sequences.INSTANCE.fill(function.params().size(),
                    () -> Absent.INSTANCE);
              }

              return ArrowPair.of(key, constants);
            }, Sequences.INSTANCE.canBuildFrom()))
            .toMap(Std.INSTANCE.conforms());
        tableInitialized = true;
      }
    }

    return table;
  }

  public final FrozenMap getTable() {
    if (!tableInitialized) {
      return initTable();
    }

    return table;
  }

  public LazyTable(FlowGraph source, FrozenMap argumentSets) {
    this.source = source;
    this.argumentSets = argumentSets;
  }
}
