package app.align;

import app.view.aX;

public final class RangePair {
   private final aX seeds;
   private final aX slots;
   private int cachedLength;
   private volatile boolean computed;

   public final aX getSeeds() {
      return this.seeds;
   }

   public final aX getSlots() {
      return this.slots;
   }

   private int computeLength() {
      synchronized (this) {
         // cachedLength is written before the volatile flag, so a thread seeing computed true also
         // sees the length.
         if (!this.computed) {
            this.cachedLength = this.seeds.length();
            this.computed = true;
         }
      }

      return this.cachedLength;
   }

   public final int length() {
      return !this.computed ? this.computeLength() : this.cachedLength;
   }

   public RangePair(aX seeds, aX slots, e.p hash) {
      super();
      this.seeds = seeds;
      this.slots = slots;
   }
}
