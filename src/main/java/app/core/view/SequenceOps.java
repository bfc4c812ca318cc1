/*
 * Read-only queries over an indexed sequence, adding to SearchOps size and length, element access,
 * length comparison, bounded and reverse searches, left and right folds, containment, pairwise
 * correspondence with another sequence, index ranges and a view.
 */
package app.core.view;

import app.core.Func1;
import app.core.Func2;
import app.core.view.delegate.IndexRange;
import app.core.view.function.Folder;
import app.flow2.Sequence;

/**
 * Queries over an indexed sequence.
 */
public interface SequenceOps extends SearchOps {

    int size();

    Sequence toSequence();

    int length();

    Object elementAt(int index);

    int lengthCompare(int len);

    int segmentLength(Func1 p, int from);

    int indexWhereFrom(Func1 p, int from);

    int lastIndexWhereBefore(Func1 p, int end);

    ElementIterator reverseIterator();

    boolean contains(Object x);

    Object foldLeft(Object init, Folder op);

    Object foldRight(Object init, Folder op);

    boolean corresponds(GeneralSequence that, Func2 p);

    IndexRange indices();

    SequenceView view();

}
