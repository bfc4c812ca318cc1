package app.align;

import app.view.aX;

public final class RangePair {
   private final aX prefix;
   private final aX suffix;
   private int cachedLength;
   private volatile boolean computed;

   public final aX getPrefix() {
      return this.prefix;
   }

   public final aX getSuffix() {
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

   public RangePair(aX prefix, aX suffix, e.Function2 hash) {
      super();
      this.prefix = prefix;
      this.suffix = suffix;
   }
}
