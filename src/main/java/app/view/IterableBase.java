/*
 * Each walking operation calls elements() for a new RecordView and reads it forward with hasNext
 * and next, so the results depend on elements returning an unread walk each time; forall is built
 * on exists, and iterator simply hands out elements().
 */
package app.view;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.None;
import app.core.Option;
import app.core.Some;
import app.delegate.IndexedSource;

import java.lang.reflect.Array;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Operations that walk the elements in order and stop as soon as the answer is known.
 */
public interface IterableBase {

    RecordView elements();

    default void foreach(Function action) {
        RecordView it = elements();
        while (it.hasNext()) action.apply(it.next());
    }

    default boolean forall(Function predicate) {
        // Looks for an element that fails: the first one ends the walk with false, and an empty
        // collection gives true.
        return !exists(x -> !(Boolean) predicate.apply(x));
    }

    default boolean exists(Function predicate) {
        RecordView it = elements();
        while (it.hasNext()) {
            if ((Boolean) predicate.apply(it.next())) return true;
        }
        return false;
    }

    default Option find(Function predicate) {
        RecordView it = elements();
        while (it.hasNext()) {
            Object x = it.next();
            if ((Boolean) predicate.apply(x)) return new Some(x);
        }
        return None.instance;
    }

    default Object foldLeft(Object initial, BinaryFunction op) {
        Object acc = initial;
        RecordView it = elements();
        while (it.hasNext()) acc = op.apply(acc, it.next());
        return acc;
    }

    default RecordView iterator() {
        return elements();
    }

    default Object head() {
        RecordView it = elements();
        // An empty collection has no head, so this throws instead of calling next.
        if (!it.hasNext()) throw new NoSuchElementException("head of empty collection");
        return it.next();
    }

    /**
     * Copies at most len elements, and stops at the end of the array.
     */
    default void copyToArray(Object array, int start, int len) {
        RecordView it = elements();
        // The sum is taken in long so start plus a huge len cannot overflow: start 2, len
        // Integer.MAX_VALUE and an array of length 5 give end 5.
        int end = (int) Math.min((long) start + len, Array.getLength(array));
        for (int i = start; i < end && it.hasNext(); i++) Array.set(array, i, it.next());
    }

    default boolean sameElements(ElementSource other) {
        RecordView a = elements();
        RecordView b = other.elements();
        while (a.hasNext() && b.hasNext()) {
            if (!Objects.equals(a.next(), b.next())) return false;
        }
        // Both walks must end together: 1, 2 against 1, 2, 3 match pairwise but leave b with an
        // element, so the result is false.
        return !a.hasNext() && !b.hasNext();
    }

    default IndexedSource toIndexedSource() {
        return IndexedSource.copyOf(elements());
    }

    default boolean canEqual(Object other) {
        return true;
    }

}
