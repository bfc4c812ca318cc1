package app.align;

import app.view.IndexedSeq;

public final class RangePair {
   private final IndexedSeq prefix;
   private final IndexedSeq suffix;
   private int cachedLength;
   private volatile boolean computed;

   public final IndexedSeq getPrefix() {
      return this.prefix;
   }

   public final IndexedSeq getSuffix() {
      return this.suffix;
   }

   private int computeLength() {
      synchronized (this) {
         // cachedLength is written before the volatile flag, so a thread seeing computed true also
         // sees the length.
         if (!this.computed) {
            this.cachedLength = this.prefix.length();
            this.computed = true;
         }
      }

      return this.cachedLength;
   }

   public final int length() {
      return !this.computed ? this.computeLength() : this.cachedLength;
   }

   public RangePair(IndexedSeq prefix, IndexedSeq suffix, e.p hash) {
      super();
      this.prefix = prefix;
      this.suffix = suffix;
   }
}
