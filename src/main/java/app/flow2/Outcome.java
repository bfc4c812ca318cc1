package app.flow2;

import app.core.Record;

/**
 * A result that is either a Success or a Failure, each holding one value.
 */
public abstract class Outcome implements Record {
   public abstract boolean canEqual(Object other);

   /**
    * A Success gives its value; a Failure throws the throwable it holds, checked ones included.
    */
   public Object value() {
      if (this instanceof Failure) {
         throw Outcome.<RuntimeException>rethrow((Throwable) ((Failure) this).getValue());
      }
      return this.getField(0);
   }

   private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
