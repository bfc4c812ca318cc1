package app.flow2;

import app.core.Record;

/**
 * A result that is either a Success or a Failure, each holding one value.
 */
public abstract class Outcome implements Record {
   public abstract boolean canEqual(Object other);
}
