/*
 * Turns arrays into app.flow2 Sequences: ints are copied into a fresh list, and reference arrays
 * are handed to Prelude.wrapArray.
 */
package app.core;

import app.flow2.Sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * Arrays seen as sequences.
 */
public final class ArrayWrappers {

    private ArrayWrappers() {
    }

    public static Sequence wrapInts(int[] xs) {
        // The list is sized to the array up front, and each int is boxed to an Integer as it is
        // added, in array order.
        List out = new ArrayList(xs.length);
        for (int x : xs) {
            out.add(x);
        }
        return new Sequence(out);
    }

    public static Sequence wrapRefs(Object[] xs) {
        return Prelude.wrapArray(xs);
    }
}
