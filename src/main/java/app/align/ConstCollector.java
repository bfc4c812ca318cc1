/*
 * Walks a statement tree with the TreeRewriter defaults and records a NodeId for each variable
 * operand and each real assignment target it passes. Most overrides just forward to the interface
 * defaults. Only the Operand and Target overrides add to the collected buffer, and they still
 * forward afterwards, so the walk continues below them. The buffer is never cleared, so one
 * collector serves one walk.
 */
package app.align;

import app.flow.tree.Binding;
import app.flow.tree.Literal;
import app.flow.tree.NoTarget;
import app.flow.tree.NodeId;
import app.flow.tree.Operand;
import app.flow.tree.Scope;
import app.flow.tree.Stmt;
import app.flow.tree.Target;
import app.flow.tree.TreeRewriter;
import app.flow.tree.Term;
import app.flow.tree.VarOperand;
import app.reflect.Keys;
import app.view.Expr;
import app.view.array.ExprBuffer;
import app.view.array.ExprBuffers;

public final class ConstCollector implements TreeRewriter {
   private final ExprBuffer collected = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(NodeId.class));
   /**
    * Set through setScope while rewriting; null until then.
    */
   private Scope scope;

   @Override
   public final Scope rootScope() {
      return TreeRewriter.super.rootScope();
   }

   @Override
   public final Expr rewriteAll(Expr stmts) {
      return TreeRewriter.super.rewriteAll(stmts);
   }

   @Override
   public final Binding rewrite(Binding bind) {
      return TreeRewriter.super.rewrite(bind);
   }

   @Override
   public final Expr rewriteEach(Expr operands) {
      return TreeRewriter.super.rewriteEach(operands);
   }

   @Override
   public final Stmt rewrite(Stmt stmt) {
      return TreeRewriter.super.rewrite(stmt);
   }

   @Override
   public final Term rewrite(Term term) {
      return TreeRewriter.super.rewrite(term);
   }

   @Override
   public final Literal rewrite(Literal literal) {
      return TreeRewriter.super.rewrite(literal);
   }

   @Override
   public final Scope scope() {
      return this.scope;
   }

   @Override
   public final void setScope(Scope scope) {
      this.scope = scope;
   }

   public final ExprBuffer getCollected() {
      return this.collected;
   }

   @Override
   public final Operand rewrite(Operand operand) {
      // Only VarOperand ids are recorded; other operands are still traversed by the default
      // rewrite.
      if (operand instanceof VarOperand) {
         this.collected.add(new NodeId(((VarOperand) operand).id()));
      }

      return TreeRewriter.super.rewrite(operand);
   }

   @Override
   public final Target rewrite(Target target) {
      // NoTarget is compared by identity with its shared instance and skipped.
      if (target != NoTarget.INSTANCE) {
         this.collected.add(new NodeId(target.id()));
      }

      return TreeRewriter.super.rewrite(target);
   }
}
