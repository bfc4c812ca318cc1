package app.flow2.combinator;

import app.flow2.Job;

public interface Combinators {
   // a job needs no preparation unless an implementation says otherwise
   default Job prepare(Job job) {
      return job;
   }
}
