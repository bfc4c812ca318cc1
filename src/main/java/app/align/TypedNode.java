package app.align;

import app.types.DataType;
import app.core.au;
import app.view.ElementIterator;

public final class TypedNode extends SizedNode implements app.core.U, au {
   private final long start;
   private final long end;
   private final DataType type;

   @Override
   public final long getSize() {
      return this.end - this.start;
   }

   public final long getEnd() {
      return this.end;
   }

   public final DataType getType() {
      return this.type;
   }

   @Override
   public final String f_() {
      return "Tpe";
   }

   @Override
   public final int a_() {
      return 3;
   }

   @Override
   public final Object t_(int i) {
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
   public final ElementIterator e_() {
      return e.i.I.c(this);
   }

   @Override
   public final boolean r_(Object other) {
      return other instanceof TypedNode;
   }

   @Override
   public final int hashCode() {
      int hash = -889275714;
      hash = org.a.c.F.a(hash, org.a.c.F.a(this.start));
      hash = org.a.c.F.a(hash, org.a.c.F.a(this.end));
      hash = org.a.c.F.a(hash, org.a.c.F.j(this.type));
      hash = org.a.c.F.b(hash, 3);
      return hash;
   }

   @Override
   public final String toString() {
      return e.i.I.a(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypedNode) {
            TypedNode that = (TypedNode) other;
            return this.start == that.start && this.end == that.end
               && (this.type == null ? that.type == null : this.type.equals(that.type));
         }

         return false;
      }

      return true;
   }

   /**
    * A null type is kept as given and never matches PadAlignRule.
    */
   public TypedNode(long start, long end, DataType type) {
      this.start = start;
      this.end = end;
      this.type = type;
   }
}
