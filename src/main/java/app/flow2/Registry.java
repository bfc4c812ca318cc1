package app.flow2;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Makes Parts from text and joins them.
 */
public final class Registry {
   public static Registry instance;

   static {
      new Registry();
   }

   private Registry() {
      instance = this;
   }

   public Part lookup(String text) {
      return new Part(text);
   }

   // every part is a Part
   public Part join(Part separator, List<Object> parts) {
      return new Part(parts.stream().map(String::valueOf).collect(Collectors.joining(separator.toString())));
   }
}
