package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Node factories; each computes its value through env before building the node.
 */
public final class Expressions extends ExpressionBase {
   public static Expressions INSTANCE;

   static {
      new Expressions();
   }

   public static Value leaf(Object value, Env env) {
      return new Value(env.eval(value), value, env);
   }

   public static Pair pair(Object left, Object right, Env env) {
      // Evaluation is left-nested: left is evaluated alone and then applied with right. quad(a, b,
      // c, d) gives eval(eval(eval(eval(a), b), c), d).
      return new Pair(env.eval(env.eval(left), right), left, right, env);
   }

   public static Triple triple(Object first, Object second, Object third, Env env) {
      return new Triple(env.eval(env.eval(env.eval(first), second), third), first, second, third, env);
   }

   public static Quad quad(Object first, Object second, Object third, Object fourth, Env env) {
      return new Quad(env.eval(env.eval(env.eval(env.eval(first), second), third), fourth), first, second, third, fourth, env);
   }

   public final Lifter pairNode(Object first, Object second, Env env) {
      // The measure is computed now, while both arguments are kept in suppliers that return them
      // exactly as given.
      Object measure = env.eval(env.eval(first), second);
      Supplier lazyFirst = (Supplier & Serializable & Holder)() -> first;
      Supplier lazySecond = (Supplier & Serializable & Holder)() -> second;
      return new BinaryLeaf(measure, lazyFirst, lazySecond, env);
   }

   public final Lifter tripleNode(Object first, Object second, Object third, Env env) {
      // Same as pairNode with three arguments: one eager measure and three suppliers.
      Object measure = env.eval(env.eval(env.eval(first), second), third);
      Supplier lazyFirst = (Supplier & Serializable & Holder)() -> first;
      Supplier lazySecond = (Supplier & Serializable & Holder)() -> second;
      Supplier lazyThird = (Supplier & Serializable & Holder)() -> third;
      return new TernaryLeaf(measure, lazyFirst, lazySecond, lazyThird, env);
   }

   public static Object foldBranch(Object value, Pipeline pipeline, Env env) {
      // The empty case returns value unchanged. The single and deep cases ignore their arguments
      // and both yield folder(env).apply(value, pipeline).
      return pipeline.interpret((Function & Serializable & Holder)(v) -> value,
            (BiFunction & Serializable & Holder)(v, x) -> folder(env).apply(value, pipeline),
            (QuadFunction & Serializable & Holder)(v, prefix, middle, suffix) -> folder(env).apply(value, pipeline));
   }

   public static Pipeline rootLeaf(Env env) {
      return new ConstLeaf(env);
   }

   public final Pipeline valueLeaf(Object value, Env env) {
      // The measure is stored now, and the raw value sits behind a supplier.
      return lazyLeaf(env.eval(value), (Supplier & Serializable & Holder)() -> value, env);
   }

   public static Pipeline lazyLeaf(Object measure, Supplier element, Env env) {
      return new ValueLeaf(measure, element, env);
   }

   public static Pipeline lazyBranch(Object measure, Step prefix, Supplier middle, Step suffix, Env env) {
      // The middle is not built here; LazyLeaf wraps it.
      return new LazyLeaf(measure, prefix, middle, suffix, env);
   }

   private Expressions() {
      INSTANCE = this;
   }
}
