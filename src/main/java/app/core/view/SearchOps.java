/*
 * Index-based searches over a sequence, each taking a Func1 predicate, a position or a value to
 * look for.
 */
package app.core.view;

import app.core.Func1;

/**
 * Searches over an indexed sequence.
 */
public interface SearchOps {

    boolean isDefinedAt(int index);

    int prefixLength(Func1 p);

    int indexWhere(Func1 p);

    int indexOf(Object x);

    int indexOfFrom(Object x, int from);

    int lastIndexWhere(Func1 p);

}
