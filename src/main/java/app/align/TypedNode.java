/*
 * Immutable value holding a start, an end and a data type, with size end minus start and equality
 * over all three fields; PadAlignRule reads its end and type.
 */
package app.align;

import app.types.DataType;
import app.core.au;
import app.view.ElementIterator;

public final class TypedNode extends SizedNode implements app.core.Product, au {
   private final long start;
   private final long end;
   private final DataType type;

   @Override
   public final long getSize() {
      // For example, start 8 and end 24 give a size of 16.
      return this.end - this.start;
   }

   public final long getEnd() {
      return this.end;
   }

   public final DataType getType() {
      return this.type;
   }

   @Override
   public final String productPrefix() {
      return "Tpe";
   }

   @Override
   public final int productArity() {
      return 3;
   }

   @Override
   public final Object productElement(int i) {
      // Index 0 is start, 1 is end and 2 is type; any other index throws IndexOutOfBoundsException
      // with that index as its message.
      if (i == 0) {
         return this.start;
      } else if (i == 1) {
         return this.end;
      } else if (i == 2) {
         return this.type;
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
      return other instanceof TypedNode;
   }

   @Override
   public final int hashCode() {
      // Starts from a fixed seed, mixes in start, end and type in field order, and finalizes with
      // the field count 3, so equal nodes hash equally.
      int hash = -889275714;
      hash = org.a.c.F.mix(hash, org.a.c.F.longHash(this.start));
      hash = org.a.c.F.mix(hash, org.a.c.F.longHash(this.end));
      hash = org.a.c.F.mix(hash, org.a.c.F.hash(this.type));
      hash = org.a.c.F.finalizeHash(hash, 3);
      return hash;
   }

   @Override
   public final String toString() {
      return e.i.ProductSupport.describe(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypedNode) {
            TypedNode that = (TypedNode) other;
            // start and end are compared by value, and type by equals, with null allowed on either
            // side.
            return this.start == that.start && this.end == that.end
               && (this.type == null ? that.type == null : this.type.equals(that.type));
         }

         return false;
      }

      return true;
   }

   public TypedNode(long start, long end, DataType type) {
      this.start = start;
      this.end = end;
      this.type = type;
   }
}
