/*
 * Aggregates a value with a function through an Aggregator; both default methods hand their
 * arguments straight to aggregateWith.
 */
package app.flow2;

import app.core.Func1;

public interface Aggregation {
   Object aggregateWith(Object xs, Func1 f, Aggregator aggregator);

   default Object aggregate(Object xs, Func1 f, Aggregator aggregator) {
      return aggregateWith(xs, f, aggregator);
   }

   /**
    * The pair is passed on as the value itself.
    */
   default Object aggregatePair(FlowPair pair, Func1 f, Aggregator aggregator) {
      return aggregateWith(pair, f, aggregator);
   }
}
