/*
 * Immutable value for a padding span from start to end, with size end minus start. It exposes its
 * two fields by position and compares, hashes and prints by them.
 */
package app.align;

import app.core.au;
import app.view.ElementIterator;

public final class PaddingNode extends SizedNode implements app.core.Product, au {
   private final long start;
   private final long end;

   @Override
   public final long getSize() {
      return this.end - this.start;
   }

   @Override
   public final String productPrefix() {
      return "Padding";
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int i) {
      // Index 0 is start and 1 is end; any other index throws IndexOutOfBoundsException with the
      // index as its message.
      if (i == 0) {
         return this.start;
      } else if (i == 1) {
         return this.end;
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
   }

   @Override
   public final ElementIterator productIterator() {
      return e.i.ProductSupport.iterator(this);
   }

   @Override
   public final boolean canEqual(Object other) {
      return other instanceof PaddingNode;
   }

   @Override
   public final int hashCode() {
      // Starts from a fixed seed, mixes in start and then end, and finalizes with the field count
      // 2, so equal spans always hash alike.
      int hash = -889275714;
      hash = org.a.c.F.mix(hash, org.a.c.F.longHash(this.start));
      hash = org.a.c.F.mix(hash, org.a.c.F.longHash(this.end));
      hash = org.a.c.F.finalizeHash(hash, 2);
      return hash;
   }

   @Override
   public final String toString() {
      return e.i.ProductSupport.describe(this);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise only another PaddingNode with the same start
      // and end is equal, so a TypedNode covering the same span is not.
      if (this != other) {
         if (other instanceof PaddingNode) {
            PaddingNode that = (PaddingNode) other;
            return this.start == that.start && this.end == that.end;
         }

         return false;
      }

      return true;
   }

   public PaddingNode(long start, long end) {
      this.start = start;
      this.end = end;
   }
}
