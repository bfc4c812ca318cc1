/*
 * Tests ObjectArrayList, which the shared factory builds by wrapping an existing array, whole or
 * up to a given length. The tests cover element access, splitting, equality and toString, a wide
 * set of collection operations, and failures on empty lists and on arguments that are not arrays.
 * map runs with three kinds of builder: the list's own ObjectArrayBuilder, a combining builder of
 * another type, and an ElementBuilder with no combine. The tests check that all three give the
 * same elements, including on a list of 10,000 elements.
 */
package app.array2;

import static org.junit.jupiter.api.Assertions.*;

import app.array.ElementBuilder;
import app.collection.generic.BuilderFactory;
import app.core.Function1;
import app.core.Pair;
import app.processing.ElementSplitter;
import app.processing.ProcessingBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class ObjectArrayListTest {

    static final ObjectArrayListFactory FACTORY = ObjectArrayListFactory.instance;
    /**
     * Casts to Integer, so it works only on lists of Integer elements.
     */
    static final Function1 DOUBLE = x -> 2 * (Integer) x;

    static ObjectArrayList of(Object... xs) {
        // The varargs array is passed straight to wrap, so the list covers all of its slots.
        return FACTORY.wrap(xs);
    }

    static List<Object> items(Object list) {
        List<Object> out = new ArrayList<>();
        ((ObjectArrayList) list).elementIterator().forEachRemaining(out::add);
        return out;
    }

    // a combining builder that is not the list's own array builder
    static final class Combining implements ProcessingBuilder {
        final ObjectArrayBuilder inner = new ObjectArrayBuilder();
        public ProcessingBuilder addOne(Object v) { inner.addOne(v); return this; }
        public ProcessingBuilder combine(ProcessingBuilder o) { inner.combine(((Combining) o).inner); return this; }
        public Object result() { return inner.result(); }
    }

    /**
     * This builder has addOne and result only, with no combine, so map has to fill it one element
     * at a time.
     */
    static ElementBuilder plain() {
        ObjectArrayBuilder inner = new ObjectArrayBuilder();
        return new ElementBuilder() {
            public ElementBuilder addOne(Object v) { inner.addOne(v); return this; }
            public Object result() { return inner.result(); }
        };
    }

    /**
     * Splits again until a splitter gives back one piece, then drains that piece; parts are
     * visited in order, so out ends up in list order with each element once.
     */
    static void drain(ElementSplitter s, List<Object> out) {
        List<ElementSplitter> parts = s.split();
        if (parts.size() == 1) {
            parts.get(0).forEachRemaining(out::add);
        } else {
            parts.forEach(p -> drain(p, out));
        }
    }

    @Test
    void wrapsArraysAndSplitsEveryElementOnce() {
        ObjectArrayList list = of(1, 2, 3);
        assertEquals(3, list.length());
        assertEquals(2, list.elementAt(1));
        // The length comes from the count argument, not the array: 3 of the 5 slots.
        assertEquals(3, FACTORY.wrapAt(new Object[5], 3).length());
        // A primitive int array is accepted too, and its values come back boxed.
        assertEquals(List.of(4, 5), items(FACTORY.wrap(new int[] {4, 5})));
        List<Object> seen = new ArrayList<>();
        drain(list.splitter(), seen);
        assertEquals(List.of(1, 2, 3), seen);
    }

    @Test
    void listsWithTheSameElementsAreEqual() {
        assertEquals(of(1, 2, 3), of(1, 2, 3));
        assertEquals(of(1, 2, 3).hashCode(), of(1, 2, 3).hashCode());
        assertNotEquals(of(1, 2, 3), of(1, 2));
        assertEquals("ObjectArrayList(1, 2, 3)", of(1, 2, 3).toString());
    }

    @Test
    void mapGivesTheSameWhicheverBuilder() {
        ObjectArrayList list = of(1, 2, 3);
        Object inPlace = list.map(DOUBLE, from -> new ObjectArrayBuilder());
        Object combined = list.map(DOUBLE, from -> new Combining());
        Object sequential = list.map(DOUBLE, from -> plain());
        for (Object result : List.of(inPlace, combined, sequential)) {
            assertEquals(List.of(2, 4, 6), items(result));
        }
        // The map that used the builder with no combine keeps the source list's processing
        // context.
        assertSame(list.processingContext(), ((ObjectArrayList) sequential).processingContext());
    }

    @Test
    void collectionOperations() {
        // The list 3, 1, 4, 1, 5 has a duplicate 1 at indexes 1 and 3 and sums to 14.
        ObjectArrayList list = of(3, 1, 4, 1, 5);
        Function1 odd = x -> (Integer) x % 2 == 1;
        BuilderFactory own = from -> new ObjectArrayBuilder();
        assertEquals(14, list.foldLeft(0, (a, b) -> (Integer) a + (Integer) b));
        assertEquals(14, list.fold(0, (a, b) -> (Integer) a + (Integer) b));
        assertEquals(List.of(3, 1, 1, 5), items(list.filtered(odd)));
        assertEquals(List.of(4), items(list.rejected(odd)));
        assertEquals(2, list.countMatching(x -> x.equals(1)));
        assertTrue(list.exists(x -> (Integer) x > 4));
        assertFalse(list.containsElement(7));
        // The search for 1 starts at index 2, so it skips index 1 and finds index 3.
        assertEquals(3, list.indexOfFrom(1, 2));
        assertEquals(3, list.lastIndexOfMatch(x -> x.equals(1)));
        assertEquals(-1, list.indexOf(9));
        assertEquals(3, list.headElement());
        assertEquals(List.of(1, 4, 1, 5), items(list.tailCollection()));
        assertEquals(List.of(3, 1, 4, 1), items(list.initCollection()));
        assertEquals(List.of(3, 1), items(list.taken(2)));
        assertEquals(List.of(5, 1, 4, 1, 3), items(list.reversed()));
        // Only the first copy of each element is kept, so the second 1 is dropped: 3, 1, 4, 5.
        assertEquals(List.of(3, 1, 4, 5), items(list.distinctElements()));
        // One copy is removed per element of the argument: the first 1 and the 5 go, which leaves
        // 3, 4, 1.
        assertEquals(List.of(3, 4, 1), items(list.without(of(1, 5))));
        // Replaces 2 elements from index 1 (the 1 and the 4) with the single 9: 3, 9, 1, 5.
        assertEquals(List.of(3, 9, 1, 5), items(list.patched(1, of(9), 2, own)));
        assertEquals(List.of(0, 3, 1, 4, 1, 5, 6), items(((ObjectArrayList) list.prepended(0, own)).appended(6, own)));
        assertEquals(List.of(9, 3, 1, 4, 1, 5), items(of(9).concat(list, own)));
        // The span takes the longest prefix above 2, which is just 3, because 1 fails the test.
        Pair span = list.spanBy(x -> (Integer) x > 2);
        assertEquals(List.of(3), items(span.first()));
        assertEquals(List.of(1, 4, 1, 5), items(span.second()));
        Map<Object, Object> groups = list.groupedBy(x -> (Integer) x % 2);
        // Keys come in first-seen order: 3 is odd, so key 1 comes before key 0, which the 4 brings
        // in.
        assertEquals(List.of(1, 0), new ArrayList<>(groups.keySet()));
        assertEquals(List.of(4), items(groups.get(0)));
        assertTrue(list.sameElements(of(3, 1, 4, 1, 5)));
        // The lengths differ (5 and 4), so the answer is false even though the predicate accepts
        // every pair.
        assertFalse(list.correspondsTo(of(3, 1, 4, 1), (a, b) -> true));
    }

    @Test
    void parallelMapKeepsOrderAndInPlaceMapStopsAtLength() {
        Object[] big = new Object[10_000];
        for (int i = 0; i < big.length; i++) {
            big[i] = i;
        }
        List<Object> combined = items(FACTORY.wrap(big).map(DOUBLE, from -> new Combining()));
        assertEquals(items(FACTORY.wrap(big).map(DOUBLE, from -> plain())), combined);
        assertEquals(19_998, combined.get(9_999));
        // Only 2 of the 3 slots are in the list, so mapping with the list's own builder doubles 1
        // and 2 and skips the trailing null slot.
        assertEquals(List.of(2, 4), items(FACTORY.wrapAt(new Object[] {1, 2, null}, 2).map(DOUBLE, from -> new ObjectArrayBuilder())));
    }

    @Test
    void emptyAndExhaustedFail() {
        // The list has length 0 over a one-slot array.
        ObjectArrayList empty = FACTORY.wrapAt(new Object[1], 0);
        assertThrows(NoSuchElementException.class, empty::headElement);
        // An empty list fails differently for head (NoSuchElementException) and for tail
        // (UnsupportedOperationException).
        assertThrows(UnsupportedOperationException.class, empty::tailCollection);
        assertThrows(NoSuchElementException.class, () -> empty.splitter().next());
        // Anything that is not an array is rejected by wrap.
        assertThrows(IllegalArgumentException.class, () -> FACTORY.wrap("not an array"));
    }

}
