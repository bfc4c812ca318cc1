/*
 * Gives an iterable sequence its length, mapping, sorting, filtering, zipping and collecting by
 * walking the implementer itself, cast to Iterable, in order. Each transform gathers results in an
 * ArrayList; map, zip and collect hand that list to the given CanBuild, while sortBy and filter
 * wrap it in an ArrayView.
 */
package app.view;

import app.core.Function;
import app.core.MatchError;
import app.core.Pair;
import app.runtime.PartialMapping;
import app.view.array.ArrayView;
import app.view.generic.CanBuild;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable sequence; its implementers are Iterable, and these defaults walk them in order.
 */
public interface Seq {

    private Iterable<?> elementsOf() {
        // Throws ClassCastException if the implementer is not Iterable.
        return (Iterable<?>) this;
    }

    default int size() {
        return length();
    }

    default int length() {
        // Counts by a full walk, so every length or size call costs one pass.
        int n = 0;
        for (Object x : elementsOf()) {
            n++;
        }
        return n;
    }

    /**
     * Negative, zero or positive as the length is below, equal to or above len.
     */
    default int compareLength(int len) {
        return Integer.compare(length(), len);
    }

    default void foreach(Function f) {
        elementsOf().forEach(f::apply);
    }

    default Object map(Function f, CanBuild cbf) {
        List<Object> out = new ArrayList<>();
        elementsOf().forEach((x) -> out.add(f.apply(x)));
        return cbf.build(out);
    }

    // stable sort by the key f gives each element
    default Object sortBy(Function key, Comparator<Object> ord) {
        List<Object> out = new ArrayList<>();
        elementsOf().forEach(out::add);
        // List.sort is stable, so elements with equal keys keep their order; the key is recomputed
        // on each comparison.
        out.sort((x, y) -> ord.compare(key.apply(x), key.apply(y)));
        return new ArrayView(out);
    }

    default Object filter(Function p) {
        List<Object> out = new ArrayList<>();
        elementsOf().forEach(out::add);
        // Only an exact Boolean.TRUE keeps an element; null or any other result drops it.
        out.removeIf((x) -> !Boolean.TRUE.equals(p.apply(x)));
        return new ArrayView(out);
    }

    default Object zip(Elements that, CanBuild cbf) {
        List<Object> out = new ArrayList<>();
        Iterator<Object> other = that.iterator();
        for (Object x : elementsOf()) {
            if (!other.hasNext()) {
                // Stops when that runs out; extra elements of that are never read.
                break;
            }
            out.add(new Pair(x, other.next()));
        }
        return cbf.build(out);
    }

    default Object collect(PartialMapping pf, CanBuild cbf) {
        List<Object> out = new ArrayList<>();
        for (Object x : elementsOf()) {
            if (pf.isDefinedAt(x)) {
                out.add(pf.applyOrElse(x, (v) -> { throw new MatchError(v); }));
            }
        }
        return cbf.build(out);
    }
}
