/*
 * Checks that a view over an IndexedSeqSource of length three reads through to its delegate. The
 * delegate maps index i to i*10, and the view must index, bound, compose, iterate, map lazily,
 * filter, convert to a list, compare equal and print through it.
 */
package e.b;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DelegatingSeqViewTest {

    @Test
    void twinViewReadsItsDelegate() {
        DelegatingSeqView view = new DelegatingSeqView(IndexedSeqSource.of(() -> 3, i -> i * 10));
        assertEquals(10, view.apply(1));
        assertFalse(view.isDefinedAt(5));
        // andThen runs after apply: index 2 reads 20, and adding 1 gives 21.
        assertEquals(21, view.andThen(x -> (Integer) x + 1).apply(2));
        assertEquals(List.of(0, 10, 20), ObjectIterator.drain(view.elementIterator()));
        int[] calls = {0};
        TransformedSeqView doubled = view.mapped(x -> {
            calls[0]++;
            return (Integer) x * 2;
        });
        // mapped is lazy: the counter stays at zero until the mapped view is drained.
        assertEquals(0, calls[0]);
        assertEquals(List.of(0, 20, 40), ObjectIterator.drain(doubled.elementIterator()));
        assertEquals(List.of(10, 20), ObjectIterator.drain(view.filtered(x -> (Integer) x > 5).elementIterator()));
        assertEquals(new e.b.d.ListCons(0, new e.b.d.ListCons(10, new e.b.d.ListCons(20, e.b.d.ListNil.INSTANCE))), view.toList());
    }

    @Test
    void viewsOverEqualDelegatesAreEqual() {
        DelegatingSeqView view = new DelegatingSeqView(IndexedSeqSource.of(() -> 3, i -> i * 10));
        assertEquals(new DelegatingSeqView(IndexedSeqSource.of(() -> 3, i -> i * 10)), view);
        assertEquals(new DelegatingSeqView(IndexedSeqSource.of(() -> 3, i -> i * 10)).hashCode(), view.hashCode());
        // A delegate of length 2 gives an unequal view, even with the same element function.
        assertNotEquals(new DelegatingSeqView(IndexedSeqSource.of(() -> 2, i -> i * 10)), view);
        assertEquals("SeqView(0, 10, 20)", view.toString());
    }

}
