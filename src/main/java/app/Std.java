package app;

import app.core.Function;
import app.view.Seq;
import app.view.array.ArrayView;
import app.view.delegate.FrozenSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks, evidence, array wrapping and the set factory.
 */
public final class Std {
    public static final Std INSTANCE = new Std();

    private Std() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("requirement failed");
        }
    }

    // the key half of a key-value pair
    public static Object arrowKey(Object key) {
        return key;
    }

    // evidence that an element already is a key-value pair
    public Function conforms() {
        return (x) -> x;
    }

    public FrozenSet setFactory() {
        return FrozenSet.EMPTY;
    }

    public static Seq wrapObjects(Object[] elements) {
        return new ArrayView(Arrays.asList(elements));
    }

    public static ArrayView wrapBooleans(boolean[] elements) {
        List<Object> out = new ArrayList<>();
        for (boolean b : elements) {
            out.add(b);
        }
        return new ArrayView(out);
    }
}
