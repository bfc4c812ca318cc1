/*
 * Holds the seed and slot sequences that Rewriter builds, and reports its length as the length of
 * the seed sequence, computed once and then cached.
 */
package app.align;

import app.view.IndexedSeq;

public final class RangePair {
   private final IndexedSeq seeds;
   private final IndexedSeq slots;
   private int cachedLength;
   private volatile boolean computed;

   public final IndexedSeq getSeeds() {
      return this.seeds;
   }

   public final IndexedSeq getSlots() {
      return this.slots;
   }

   private int computeLength() {
      synchronized (this) {
         if (!this.computed) {
            this.cachedLength = this.seeds.length();
            this.computed = true;
         }
      }

      return this.cachedLength;
   }

   public final int length() {
      // The volatile flag lets later readers skip the lock, and computeLength checks it again
      // under the lock so the length is stored only once.
      return !this.computed ? this.computeLength() : this.cachedLength;
   }

   public RangePair(IndexedSeq seeds, IndexedSeq slots, e.Function2 hash) {
      super();
      this.seeds = seeds;
      this.slots = slots;
   }
}
