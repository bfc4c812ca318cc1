package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;
import app.core.TernaryFunction;

import java.io.Serializable;

/**
 * The envs derived from an element env: nodes, digits and whole pipelines are measured by what
 * they cache, and joined with the element env's combination.
 */
public abstract class ExpressionBase {
   /**
    * A node caches its measure as the first argument it hands to either handler.
    */
   public static Env copy(Env env) {
      return new Env((Function & Serializable & Holder) node -> ((Lifter) node).interpret(
            (TernaryFunction & Serializable & Holder) (v, a, b) -> v,
            (QuadFunction & Serializable & Holder) (v, a, b, c) -> v), env.current());
   }

   public static Env stepEnv(Env env) {
      return new Env((Function & Serializable & Holder) step -> ((Step) step).measure(), env.current());
   }

   // The middle of a deep pipeline holds nodes, measured under copy(env).
   public static Env prepare(Env env) {
      return copy(env);
   }

   public static Measure runner(Env env) {
      return new Measure(env);
   }

   public static Measure folder(Env env) {
      return new Measure(env);
   }

   /**
    * Measures whole pipelines. An empty one measures as the zero of its own env, the others as the
    * measure they cache.
    */
   public static final class Measure {
      private final Env env;

      Measure(Env env) {
         this.env = env;
      }

      public final Object run(Pipeline pipeline) {
         return pipeline.interpret((Function & Serializable & Holder) v -> v,
               (BinaryFunction & Serializable & Holder) (v, x) -> v,
               (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> v);
      }

      // m, then the pipeline's measure.
      public final Object apply(Object m, Pipeline pipeline) {
         return this.env.merge(m, (Supplier & Serializable & Holder) () -> this.run(pipeline));
      }
   }
}
