package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

public final class Printers {
   private Printers() {
   }

   /**
    * Prints any value with its own toString; null prints as "null".
    */
   public static Function printerImpl() {
      return (Function & Serializable & Holder) String::valueOf;
   }
}
