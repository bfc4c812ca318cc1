package app.flow.tree;

import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.view.Expr;
import app.view.Exprs;
import app.view.array.ExprBuffer;

import java.io.Serializable;

/**
 * Rebuilds flow statements bottom-up, one method per node family, so an override of one family
 * sees it wherever it occurs. An assignment's target goes through rewrite(Target).
 */
public interface TreeRewriter {

  Scope scope();

  void setScope(Scope scope);

  default Scope rootScope() {
    return scope();
  }

  default Expr rewriteAll(Expr stmts) {
    return (Expr) stmts.map((Function & Serializable & Holder) x -> rewrite((Stmt) x), Exprs.INSTANCE.builder());
  }

  default Expr rewriteEach(Expr operands) {
    return (Expr) operands.map((Function & Serializable & Holder) x -> rewrite((Operand) x), Exprs.INSTANCE.builder());
  }

  default Binding rewrite(Binding bind) {
    return new Binding(rewrite(bind.target()), rewrite(bind.term()));
  }

  default Stmt rewrite(Stmt stmt) {
    if (stmt instanceof AssignStmt) {
      AssignStmt assign = (AssignStmt) stmt;
      return new AssignStmt(rewrite(new Target(assign.target())).id(), rewrite(assign.term()));
    } else if (stmt instanceof ExprStmt) {
      return new ExprStmt(rewrite(((ExprStmt) stmt).term()));
    } else if (EmptyStmt.INSTANCE.equals(stmt)) {
      return stmt;
    } else {
      throw new MatchError(stmt);
    }
  }

  default Term rewrite(Term term) {
    // Named and external terms hold no operand and come back as they are.
    if (term instanceof OperandTerm) {
      return new OperandTerm(rewrite(((OperandTerm) term).operand()));
    }
    return term;
  }

  default Operand rewrite(Operand operand) {
    if (operand instanceof Literal) {
      return rewrite((Literal) operand);
    } else if (operand instanceof ListOperand) {
      ListOperand list = (ListOperand) operand;
      return new ListOperand(list.origin(), (ExprBuffer) rewriteEach(list.values()));
    }
    return operand;
  }

  default Literal rewrite(Literal literal) {
    return literal;
  }

  default Target rewrite(Target target) {
    return target;
  }
}
