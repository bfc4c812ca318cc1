/*
 * Decides whether two IR assignments are structurally equivalent. equivalentStmt accepts equal ids
 * at once, requires both clauses to be suspensions, then compares same-kind clauses part by part
 * through equivalentTerm and equivalentExpr. Index terms with differing sizes are resolved through
 * the context function, and resulting assignments recurse back into equivalentStmt. Per-call Memo
 * objects hold each sub-result under a lock.
 */
package app.unify;

import app.Closure;
import app.core.Function;
import app.Lists;
import app.core.Pair;
import app.compiler.ir.Addr;
import app.compiler.ir.Apply;
import app.compiler.ir.Assign;
import app.compiler.ir.Bind;
import app.compiler.ir.Branch;
import app.compiler.ir.Check;
import app.compiler.ir.Clause;
import app.compiler.ir.Copy;
import app.compiler.ir.Deref;
import app.compiler.ir.Edge;
import app.compiler.ir.Field;
import app.compiler.ir.Fill;
import app.compiler.ir.Guard;
import app.compiler.ir.Index;
import app.compiler.ir.Init;
import app.compiler.ir.IntValue;
import app.compiler.ir.Jump;
import app.compiler.ir.Label;
import app.compiler.ir.Lit;
import app.compiler.ir.Load;
import app.compiler.ir.Named;
import app.compiler.ir.Pointer;
import app.compiler.ir.Store;
import app.compiler.ir.Swap;
import app.compiler.ir.Term;
import app.compiler.ir.Ternary;
import app.compiler.ir.Unary;
import app.compiler.ir.Var;
import app.runtime.Memo;
import app.view.Expr;
import app.view.ExprBuilder;
import app.view.Zipped;

import java.io.Serializable;
import java.util.Objects;

public final class TermComparator {
  /**
   * Equal ids give true before clauses are inspected; otherwise clauses of different kinds, or of
   * a kind not listed below, end at the final false.
   */
  public final boolean equivalentStmt(Assign stmt1, Assign stmt2) {
    if (stmt1.id() == stmt2.id()) {
      return true;
    }
    Clause left = stmt1.clause();
    Clause right = stmt2.clause();
    // Both clauses must pass Suspension.isSuspension, so two identical non-suspension clauses with
    // different ids are still not equivalent.
    if (!(Suspension.isSuspension(left) && Suspension.isSuspension(right))) {
      return false;
    }

    // Clauses of the same kind are equivalent when all their parts are.
    if (left instanceof Store && right instanceof Store) {
      Store store1 = (Store) left;
      Store store2 = (Store) right;
      return sameLabel(store1.label(), store2.label()) && equivalentTerm(store1.term(), store2.term())
          && equivalentExpr(store1.expr(), store2.expr());
    }
    if (left instanceof Apply && right instanceof Apply) {
      Apply apply1 = (Apply) left;
      Apply apply2 = (Apply) right;
      // The expression is matched with Objects.equals rather than element-wise equivalentExpr, so
      // here it must be equal as a value, not just equivalent.
      return equivalentTerm(apply1.term(), apply2.term()) && Objects.equals(apply1.expr(), apply2.expr());
    }
    if (left instanceof Swap && right instanceof Swap) {
      Swap swap1 = (Swap) left;
      Swap swap2 = (Swap) right;
      return equivalentTerm(swap1.term(), swap2.term()) && equivalentTerm(swap1.term2(), swap2.term2())
          && Objects.equals(swap1.expr(), swap2.expr());
    }
    if (left instanceof Load && right instanceof Load) {
      Load load1 = (Load) left;
      Load load2 = (Load) right;
      return Objects.equals(load1.kind(), load2.kind()) && sameLabel(load1.label(), load2.label())
          && equivalentTerm(load1.term1(), load2.term1()) && equivalentTerm(load1.term2(), load2.term2());
    }
    if (left instanceof Copy && right instanceof Copy) {
      Copy copy1 = (Copy) left;
      Copy copy2 = (Copy) right;
      return Objects.equals(copy1.flag(), copy2.flag()) && sameLabel(copy1.label(), copy2.label())
          && equivalentTerm(copy1.term1(), copy2.term1()) && equivalentTerm(copy1.term2(), copy2.term2());
    }
    if (left instanceof Fill && right instanceof Fill) {
      Fill fill1 = (Fill) left;
      Fill fill2 = (Fill) right;
      return Objects.equals(fill1.tag(), fill2.tag()) && sameLabel(fill1.label(), fill2.label())
          && equivalentTerm(fill1.term(), fill2.term());
    }
    if (left instanceof Ternary && right instanceof Ternary) {
      Ternary ternary1 = (Ternary) left;
      Ternary ternary2 = (Ternary) right;
      // Packing the three terms into expressions lets equivalentExpr compare them pairwise in
      // order; the length check always passes since both hold three terms.
      Expr e1 = ExprBuilder.INSTANCE.build(Lists.listOf(new Term[]{ternary1.term(), ternary1.term2(), ternary1.term3()}));
      Expr e2 = ExprBuilder.INSTANCE.build(Lists.listOf(new Term[]{ternary2.term(), ternary2.term2(), ternary2.term3()}));
      return equivalentExpr(e1, e2);
    }
    if (left instanceof Bind && right instanceof Bind) {
      Bind bind1 = (Bind) left;
      Bind bind2 = (Bind) right;
      return equivalentTerm(bind1.term(), bind2.term()) && sameVar(bind1.var(), bind2.var());
    }
    if (left instanceof Init && right instanceof Init) {
      Init init1 = (Init) left;
      Init init2 = (Init) right;
      return equivalentTerm(init1.term(), init2.term()) && sameVar(init1.var(), init2.var());
    }
    if (left instanceof Named && right instanceof Named) {
      Named named1 = (Named) left;
      Named named2 = (Named) right;
      return equivalentTerm(named1.term(), named2.term()) && Objects.equals(named1.name(), named2.name());
    }
    // Only the variable is compared for Addr clauses.
    if (left instanceof Addr && right instanceof Addr) {
      return sameVar(((Addr) left).var(), ((Addr) right).var());
    }
    if (left instanceof Guard && right instanceof Guard) {
      Guard guard1 = (Guard) left;
      Guard guard2 = (Guard) right;
      return sameLabel(guard1.label(), guard2.label()) && equivalentTerm(guard1.term(), guard2.term());
    }
    if (left instanceof Check && right instanceof Check) {
      Check check1 = (Check) left;
      Check check2 = (Check) right;
      return sameLabel(check1.label(), check2.label()) && equivalentTerm(check1.term(), check2.term());
    }
    if (left instanceof Unary && right instanceof Unary) {
      return equivalentTerm(((Unary) left).term(), ((Unary) right).term());
    }
    if (left instanceof Jump && right instanceof Jump) {
      return sameLabel(((Jump) left).label(), ((Jump) right).label());
    }
    if (left instanceof Edge && right instanceof Edge) {
      Edge edge1 = (Edge) left;
      Edge edge2 = (Edge) right;
      // Edge and Branch labels use Objects.equals directly, which gives the same result as
      // sameLabel.
      return Objects.equals(edge1.label(), edge2.label()) && equivalentTerm(edge1.term(), edge2.term());
    }
    if (left instanceof Branch && right instanceof Branch) {
      Branch branch1 = (Branch) left;
      Branch branch2 = (Branch) right;
      return Objects.equals(branch1.label(), branch2.label()) && equivalentTerm(branch1.term(), branch2.term());
    }
    // Reached for mismatched kinds, such as a Store against a Load.
    return false;
  }

  /**
   * Pointer, Field, Deref and Index recurse into their parts; any other pair, including mixed
   * kinds, falls back to Objects.equals.
   */
  private boolean equivalentTerm(Term left, Term right) {
    if (left instanceof Pointer && right instanceof Pointer) {
      Pointer pointer1 = (Pointer) left;
      Pointer pointer2 = (Pointer) right;
      return sameVar(pointer1.var(), pointer2.var()) && equivalentExpr(pointer1.expr(), pointer2.expr());
    }
    if (left instanceof Field && right instanceof Field) {
      Field field1 = (Field) left;
      Field field2 = (Field) right;
      return sameLabel(field1.label(), field2.label()) && equivalentExpr(field1.expr(), field2.expr());
    }
    if (left instanceof Deref && right instanceof Deref) {
      return equivalentTerm(((Deref) left).term(), ((Deref) right).term());
    }
    if (left instanceof Index && right instanceof Index) {
      Index index1 = (Index) left;
      Index index2 = (Index) right;
      int size1 = index1.size();
      int size2 = index2.size();
      // Equal sizes short-circuit without consulting the context, e.g. sizes 4 and 4 give true at
      // once, while 4 and 8 are mapped through the context in equivalentTypes. The Memo is new on
      // each call, so nothing is cached across calls.
      final Memo memo = new Memo();
      return sameLabel(index1.label(), index2.label()) && (size1 == size2 || (memo.hasValue() ? memo.value() : equivalentTypes(size1, size2, memo)));
    }
    return Objects.equals(left, right);
  }

  private boolean equivalentExpr(Expr x1, Expr x2) {
    // Expressions of unequal length never reach the element comparison.
    final Memo memo = new Memo();
    // Expressions of different lengths are rejected before any elements are matched.
    return x1.length() == x2.length() && (memo.hasValue() ? memo.value() : equivalentExprCached(x1, x2, memo));
  }

  /**
   * Zips the two expressions and requires every pair to be equivalent terms; for [a, b] against
   * [a, c] the pair (b, c) decides the result.
   */
  private boolean equivalentExprCached(final Expr x1, final Expr x2, final Memo memo) {
    // Locking on the memo and rechecking hasValue inside means a stored result is reused rather
    // than recomputed.
    synchronized (memo) {
      // Compares the expressions element by element.
      return memo.hasValue() ? memo.value()
          : memo.store(((Zipped) x1.zip(x2, ExprBuilder.INSTANCE.context()))
              .forall((Function & Serializable & Closure) given -> {
                Pair terms = (Pair) given;
                return equivalentTerm((Term) terms.first(), (Term) terms.second());
              }));
    }
  }

  /**
   * Each size is mapped through the context. Two Lits are equal only when their values are equal,
   * two Assigns are compared with equivalentStmt, and any other mix is false. The result is stored
   * in memo.
   */
  private boolean equivalentTypes(final int size1, final int size2, final Memo memo) {
    // The hasValue check is repeated under the lock so a result stored first is returned
    // unchanged.
    synchronized (memo) {
      if (memo.hasValue()) {
        return memo.value();
      }
      // Each size is wrapped in an IntValue before the context maps it, so the mapped values, not
      // the raw ints, are compared.
      Pair pair = new Pair(this.context.apply(new IntValue(size1)), this.context.apply(new IntValue(size2)));
      boolean same;
      if (pair.first() instanceof Lit && pair.second() instanceof Lit) {
        same = pair.first().equals(pair.second());
      } else if (pair.first() instanceof Assign && pair.second() instanceof Assign) {
        // This makes equivalentStmt and equivalentTerm mutually recursive through Index sizes that
        // map to assignments.
        same = equivalentStmt((Assign) pair.first(), (Assign) pair.second());
      } else {
        same = false;
      }
      // The stored boolean is what this method returns.
      return memo.store(same);
    }
  }

  /**
   * Objects.equals treats two null labels as the same and a single null as different.
   */
  private static boolean sameLabel(Label l1, Label l2) {
    return Objects.equals(l1, l2);
  }

  /**
   * Same null handling as sameLabel: two nulls match.
   */
  private static boolean sameVar(Var v1, Var v2) {
    return Objects.equals(v1, v2);
  }

  /**
   * The context maps IntValue sizes to terms for the Index comparison in equivalentTypes.
   */
  public TermComparator(Function context) {
    this.context = context;
  }

  private final Function context;
}
