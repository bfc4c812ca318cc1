/*
 * Adapts any Java Iterator into an ObjectIterator and provides one-pass walks over it: folds,
 * searches, counts, copies, slicing and joining into text. Each walk advances the iterator it is
 * given and leaves it partly or fully used, so the caller must pass a fresh iterator. The walks
 * that take a CollectingBuilder add elements to it in iteration order.
 */
package e.b;

import app.core.Optional;
import app.core.D;
import e.b.e.CollectingBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * An iterator over untyped elements. The static walks below hold the one-pass algorithms the
 * collection traits share, so each trait default only names its iterator.
 */
public interface ObjectIterator extends app.view.ElementIterator {

    /**
     * The adapter forwards both calls straight to the wrapped iterator, so removal and
     * concurrent-modification behaviour are whatever that iterator has.
     */
    static ObjectIterator of(Iterator<?> it) {
        return new ObjectIterator() {
            @Override
            public boolean hasNext() { return it.hasNext(); }

            @Override
            public Object next() { return it.next(); }
        };
    }

    /**
     * Consumes every remaining element into a new ArrayList in iteration order; an empty iterator
     * gives an empty list.
     */
    static List<Object> drain(ObjectIterator it) {
        List<Object> items = new ArrayList<>();
        it.forEachRemaining(items::add);
        return items;
    }

    static CollectingBuilder fill(CollectingBuilder to, ObjectIterator it) {
        while (it.hasNext()) to.addOne(it.next());
        return to;
    }

    static Object foldLeft(ObjectIterator it, Object initial, e.Function2 op) {
        Object acc = initial;
        while (it.hasNext()) acc = op.apply(acc, it.next());
        return acc;
    }

    /**
     * An iterator only moves forward, so the elements are first drained into a list and then
     * folded from the last index down. For elements 1,2,3 with initial z, the result is op(1,
     * op(2, op(3, z))).
     */
    static Object foldRight(ObjectIterator it, Object initial, e.Function2 op) {
        List<Object> items = drain(it);
        Object acc = initial;
        for (int i = items.size() - 1; i >= 0; i--) acc = op.apply(items.get(i), acc);
        return acc;
    }

    /**
     * The first element becomes the starting accumulator. For example, 4,5,6 under subtraction
     * gives (4-5)-6 = -7, and a single element is returned without calling op.
     */
    static Object reduce(ObjectIterator it, e.Function2 op) {
        if (!it.hasNext()) throw new UnsupportedOperationException("empty.reduce");
        return foldLeft(it, it.next(), op);
    }

    static Object head(ObjectIterator it) {
        if (!it.hasNext()) throw new NoSuchElementException("head of empty collection");
        return it.next();
    }

    /**
     * head throws on an empty iterator, so last needs no separate empty check.
     */
    static Object last(ObjectIterator it) {
        Object x = head(it);
        while (it.hasNext()) x = it.next();
        return x;
    }

    static boolean exists(ObjectIterator it, e.Function1 predicate) {
        while (it.hasNext()) {
            if ((Boolean) predicate.apply(it.next())) return true;
        }
        return false;
    }

    static int count(ObjectIterator it, e.Function1 predicate) {
        int n = 0;
        while (it.hasNext()) {
            if ((Boolean) predicate.apply(it.next())) n++;
        }
        return n;
    }

    static Optional find(ObjectIterator it, e.Function1 predicate) {
        while (it.hasNext()) {
            Object x = it.next();
            if ((Boolean) predicate.apply(x)) return new e.Some(x);
        }
        return e.None.INSTANCE;
    }

    static Optional collectFirst(ObjectIterator it, D function) {
        while (it.hasNext()) {
            Object x = it.next();
            if (function.isDefinedAt(x)) return new e.Some(function.apply(x));
        }
        return e.None.INSTANCE;
    }

    /**
     * Both iterators must run out together, so a sequence that is a strict prefix of the other
     * does not count as the same.
     */
    static boolean sameElements(ObjectIterator a, ObjectIterator b) {
        while (a.hasNext() && b.hasNext()) {
            if (!Objects.equals(a.next(), b.next())) return false;
        }
        return !a.hasNext() && !b.hasNext();
    }

    /**
     * Copies at most len elements, and stops at the end of the array.
     */
    static void copyToArray(ObjectIterator it, Object array, int start, int len) {
        // The sum is taken in long so that a large len cannot overflow past the array length, and
        // a negative len leaves end below start so nothing is copied.
        int end = (int) Math.min((long) start + len, java.lang.reflect.Array.getLength(array));
        for (int i = start; i < end && it.hasNext(); i++) java.lang.reflect.Array.set(array, i, it.next());
    }

    /**
     * The elements from (inclusive) to until (exclusive), added to a fresh builder.
     */
    static Object slice(ObjectIterator it, int from, int until, CollectingBuilder to) {
        // Elements before from are read and discarded, and the walk stops at until. With from=2
        // and until=4 over a,b,c,d,e, the builder receives c and d. A from at or above until adds
        // nothing.
        for (int i = 0; i < until && it.hasNext(); i++) {
            Object x = it.next();
            if (i >= from) to.addOne(x);
        }
        return to.result();
    }

    static StringBuilder addString(ObjectIterator it, StringBuilder to, String start, String sep, String end) {
        to.append(start);
        // first is true only on the first pass, so sep goes between elements and never before the
        // first one; an empty iterator gives just start followed by end.
        for (boolean first = true; it.hasNext(); first = false) {
            if (!first) to.append(sep);
            to.append(String.valueOf(it.next()));
        }
        return to.append(end);
    }

}
