package app.flow2;

/**
 * Endomorphisms under composition: combine(f, g) runs g first, then f; the empty value is the
 * identity.
 */
public final class EndoCombiner implements Combinable {
   @Override
   public BinaryOp combiner() {
      return (f, g) -> Endos.of(x -> ((Endo) f).run(((Endo) g).run(x)));
   }

   @Override
   public Object emptyValue() {
      return Endos.of(x -> x);
   }
}
