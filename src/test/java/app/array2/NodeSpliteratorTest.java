/*
 * Tests a cursor over a slot table that yields only the non-null slots, splits its slot range in
 * two, and supports filter, take, map, range, format and copyInto over the values it yields. The
 * table helper builds a ProcessingContext whose per-chunk weights count the non-null slots in each
 * chunk of chunkSize slots. Slots is the smallest concrete cursor, and its children read the same
 * context. One test checks that the count taken from the weights matches a slot-by-slot scan over
 * many ranges.
 */
package app.array2;

import static org.junit.jupiter.api.Assertions.*;

import app.core.ProcessingContext;
import app.view.RecordView;
import app.view.iteration.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class NodeSpliteratorTest {

    /**
     * newChild hands the parent's source to each child, so every split piece reads the same slot
     * table and the same weights.
     */
    static final class Slots extends NodeSpliterator {
        Slots(ProcessingContext source, int index, int fence, int size) { super(source, index, fence, size); }
        public Cursor newChild(int start, int end, int count) { return new Slots(source, start, end, count); }
    }

    // a table of slots with one weight per chunk of chunkSize slots
    static ProcessingContext table(int chunkSize, Object... slots) {
        // Ceiling division gives one weight per chunk even when the last chunk is short: 6 slots
        // in chunks of 1 give 6 weights, 40 in chunks of 4 give 10, and 3 in chunks of 2 give 2.
        int[] weights = new int[(slots.length + chunkSize - 1) / chunkSize];
        for (int i = 0; i < slots.length; i++) {
            // A weight counts stored non-null slots, so a stored Integer counts as present even
            // though unwrap later turns it into null.
            weights[i / chunkSize] += slots[i] == null ? 0 : 1;
        }
        return new ProcessingContext() {
            public Object[] elementArray() { return slots; }
            public int chunkSize() { return chunkSize; }
            public int[] weights() { return weights; }
            // Any stored Integer unwraps to null and anything else passes through, which is how
            // the test with 7 in a slot sees a null value.
            public Object unwrap(Object stored) { return stored instanceof Integer ? null : stored; }
        };
    }

    static List<Object> drain(Object cursor) {
        List<Object> out = new ArrayList<>();
        ((RecordView) cursor).forEach(x -> out.add(x));
        return out;
    }

    static List<Object> parts(Slots cursor) {
        List<Object> out = new ArrayList<>();
        // Collects the pieces from one split, so a test can inspect each half or check that
        // nothing was cut.
        cursor.trySplit().elements().forEach(x -> out.add(x));
        return out;
    }

    @Test
    void yieldsNonNullSlotsAndSplitsAtTheSlotMidpoint() {
        // The six slots hold three values, at slots 1, 3 and 4, and the size argument 3 matches
        // that count.
        ProcessingContext source = table(1, null, "a", null, "b", "c", null);
        assertEquals(List.of("a", "b", "c"), drain(new Slots(source, 0, 6, 3)));
        // The split cuts the slot range [0,6) at slot 3: the left piece [0,3) holds only "a", and
        // the right piece [3,6) holds "b" and "c".
        List<Object> halves = parts(new Slots(source, 0, 6, 3));
        assertEquals(List.of(1, 2), List.of(((Cursor) halves.get(0)).remaining(), ((Cursor) halves.get(1)).remaining()));
        assertEquals(List.of("a"), drain(halves.get(0)));
        assertEquals(List.of("b", "c"), drain(halves.get(1)));
    }

    @Test
    void iterationMembersWalkTheValuesLeft() {
        ProcessingContext source = table(1, null, "a", null, "b", "c", null);
        assertEquals(List.of("a", "c"), drain(new Slots(source, 0, 6, 3).filter(x -> !"b".equals(x))));
        assertEquals(List.of("a", "b"), drain(new Slots(source, 0, 6, 3).take(2)));
        assertEquals(List.of("A", "B", "C"), drain(new Slots(source, 0, 6, 3).map(x -> ((String) x).toUpperCase())));
        assertEquals(List.of("b", "c"), drain(new Slots(source, 0, 6, 3).range(1, 3)));
        assertEquals("<a,b,c>", new Slots(source, 0, 6, 3).format("<", ",", ">"));
        Object[] into = new Object[3];
        new Slots(source, 0, 6, 3).copyInto(into, 0, 3);
        assertArrayEquals(new Object[] {"a", "b", "c"}, into);
    }

    @Test
    void chunkWeightsCountWhatAScanCounts() {
        // Slots at multiples of 3 or 7 are null, so the chunks of 4 have uneven weights, from 1 to
        // 3.
        Object[] slots = new Object[40];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i % 3 == 0 || i % 7 == 0 ? null : "v" + i;
        }
        Slots cursor = new Slots(table(4, slots), 0, 40, 0);
        // from takes 0, 3, ..., 39 and to moves by 5 from from up to 40, so the ranges start and
        // end inside chunks, and ranges where to equals from are empty.
        for (int from = 0; from < 40; from += 3) {
            for (int to = from; to <= 40; to += 5) {
                // splitCount works from the chunk weights but must give the same count as
                // countPresent's direct scan; the message names the failing range.
                assertEquals(cursor.countPresent(from, to), cursor.splitCount(from, to, 40, 4), from + ".." + to);
            }
        }
    }

    @Test
    void unwrapsValuesAndEndsOnTheEmptyCursor() {
        // Slot 1 stores 7, which counts as present but unwraps to null, so the drain gives null
        // then "x" and never skips that slot.
        Slots cursor = new Slots(table(2, null, 7, "x"), 0, 3, 2);
        assertArrayEquals(new Object[] {null, "x"}, drain(cursor).toArray());
        // Once drained, the cursor throws instead of returning a value.
        assertThrows(NoSuchElementException.class, cursor::next);
        Slots last = new Slots(table(2, "only"), 0, 1, 1);
        // With a single value left the cursor is not cut, and the split gives back the cursor
        // itself as its only piece.
        assertEquals(List.of(last), parts(last));
        // A null context is rejected when the cursor is built.
        assertThrows(NullPointerException.class, () -> new Slots(null, 0, 0, 0));
    }

}
