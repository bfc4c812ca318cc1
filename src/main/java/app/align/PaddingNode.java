package app.align;

import app.core.au;
import app.view.ElementIterator;

public final class PaddingNode extends SizedNode implements app.core.U, au {
   private final long start;
   private final long end;

   @Override
   public final long getSize() {
      return this.end - this.start;
   }

   @Override
   public final String f_() {
      return "Padding";
   }

   @Override
   public final int a_() {
      return 2;
   }

   @Override
   public final Object t_(int i) {
      if (i == 0) {
         return this.start;
      } else if (i == 1) {
         return this.end;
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
      return other instanceof PaddingNode;
   }

   @Override
   public final int hashCode() {
      int hash = -889275714;
      hash = org.a.c.F.a(hash, org.a.c.F.a(this.start));
      hash = org.a.c.F.a(hash, org.a.c.F.a(this.end));
      hash = org.a.c.F.b(hash, 2);
      return hash;
   }

   @Override
   public final String toString() {
      return e.i.I.a(this);
   }

   @Override
   public final boolean equals(Object other) {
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
