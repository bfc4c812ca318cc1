/*
 * The loops run over indices 0 up to elementCount() minus one, reading values through elementAt;
 * zipWithIndex, map and concat gather into a list that the given CollectionBuilders turns into the
 * result.
 */
package app.view;

import e.b.c.CollectionBuilders;

import java.util.ArrayList;
import java.util.List;

/**
 * An indexed sequence; everything but its size and element access is derived from those two.
 */
public interface IndexedSeq {
    int elementCount();

    Object elementAt(int index);

    default int length() {
        return elementCount();
    }

    default boolean nonEmpty() {
        return elementCount() > 0;
    }

    default Object head() {
        // Checks the count first, so an empty sequence fails with NoSuchElementException instead
        // of asking elementAt for index 0.
        if (elementCount() == 0) {
            throw new java.util.NoSuchElementException("head of empty sequence");
        }
        return elementAt(0);
    }

    default void foreach(e.Function1 f) {
        for (int n = 0; n < elementCount(); n++) {
            f.apply(elementAt(n));
        }
    }

    default Object foldSequential(Object start, e.Function2 op) {
        Object acc = start;
        for (int n = 0; n < elementCount(); n++) {
            acc = op.apply(acc, elementAt(n));
        }
        return acc;
    }

    // each element paired with its position
    default Object zipWithIndex(CollectionBuilders cbf) {
        List<Object> out = new ArrayList<>();
        for (int n = 0; n < elementCount(); n++) {
            // For elements a, b the pairs are (a, 0) and (b, 1).
            out.add(new e.Pair(elementAt(n), n));
        }
        return cbf.fromElements(out);
    }

    default Object map(e.Function1 f, CollectionBuilders cbf) {
        List<Object> out = new ArrayList<>();
        // map reuses foreach, so elements come in index order.
        foreach((x) -> out.add(f.apply(x)));
        return cbf.fromElements(out);
    }

    // these elements followed by those of that
    default Object concat(TraversableOnce that, CollectionBuilders cbf) {
        List<Object> out = new ArrayList<>();
        foreach((x) -> out.add(x));
        ((Iterable<?>) that).forEach(out::add);
        return cbf.fromElements(out);
    }
}
