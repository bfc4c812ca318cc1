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

/**
 * Collects the NodeId of every variable operand and assignment target it visits; all other
 * rewrites only delegate.
 */
public final class ConstCollector implements TreeRewriter {
   private final ExprBuffer collected = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(NodeId.class));
   /**
    * Stays null until setScope is called.
    */
   private Scope context;

   @Override
   public final Scope rootScope() {
      return TreeRewriter.super.rootScope();
   }

   @Override
   public final Expr rewriteAll(Expr x) {
      return TreeRewriter.super.rewriteAll(x);
   }

   @Override
   public final Binding rewrite(Binding bind) {
      return TreeRewriter.super.rewrite(bind);
   }

   @Override
   public final Expr rewriteEach(Expr expr) {
      return TreeRewriter.super.rewriteEach(expr);
   }

   @Override
   public final Stmt rewrite(Stmt stmt) {
      return TreeRewriter.super.rewrite(stmt);
   }

   @Override
   public final Term rewrite(Term expr) {
      return TreeRewriter.super.rewrite(expr);
   }

   @Override
   public final Literal rewrite(Literal used) {
      return TreeRewriter.super.rewrite(used);
   }

   @Override
   public final Scope scope() {
      return this.context;
   }

   @Override
   public final void setScope(Scope context) {
      this.context = context;
   }

   public final ExprBuffer getCollected() {
      return this.collected;
   }

   @Override
   public final Operand rewrite(Operand value) {
      if (value instanceof VarOperand) {
         // Recorded before delegating, so the id is kept whatever the default rewrite returns.
         this.collected.add(new NodeId(((VarOperand) value).id()));
      }

      return TreeRewriter.super.rewrite(value);
   }

   @Override
   public final Target rewrite(Target elem) {
      // Identity check: only the shared NoTarget instance is skipped.
      if (elem != NoTarget.INSTANCE) {
         this.collected.add(new NodeId(elem.id()));
      }

      return TreeRewriter.super.rewrite(elem);
   }
}
