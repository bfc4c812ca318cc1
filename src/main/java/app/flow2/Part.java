/*
 * Immutable text; withPrefix and withSuffix return a new Part and call their supplier on every
 * use.
 */
package app.flow2;

import app.core.Supplier;

/**
 * A piece of printed text.
 */
public final class Part {
   private final String text;

   Part(String text) {
      this.text = text;
   }

   public Part withPrefix(Supplier prefix) {
      // For text "b" and a prefix giving "a", the result reads "ab".
      return new Part(prefix.apply() + text);
   }

   public Part withSuffix(Supplier suffix) {
      return new Part(text + suffix.apply());
   }

   @Override
   public String toString() {
      return text;
   }
}
