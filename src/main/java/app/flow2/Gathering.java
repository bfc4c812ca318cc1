/*
 * Declares gathering a source over a Sequence of parts, and mapping the resulting groups.
 */
package app.flow2;

import app.core.Func1;

public interface Gathering {
   Object gatherAll(Object source, Sequence parts);

   Object map(Object groups, Func1 f);
}
