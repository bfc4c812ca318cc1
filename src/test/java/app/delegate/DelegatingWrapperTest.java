/*
 * Checks DelegatingWrapper as a view over an IndexedSource holding 0, 10 and 20. The tests cover
 * direct access, lazy transforms, equality and printing, derived views that keep to their bounds,
 * strict results, and failures on empty or null sources. read drains any view's elements into a
 * List for comparison.
 */
package app.delegate;

import app.view.ElementSource;
import app.view.generic.Interval;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.jupiter.api.Assertions.*;

class DelegatingWrapperTest {

	/**
	 * A source of size 3 whose element i is i * 10.
	 */
	private static DelegatingWrapper tens() {
		return new DelegatingWrapper(IndexedSource.of(() -> 3, i -> i * 10));
	}

	private static List<Object> read(ElementSource s) {
		return IndexedSource.drain(s.elements());
	}

	@Test
	void viewReadsItsSourceAndTransformsLazily() {
		DelegatingWrapper view = tens();
		assertEquals(10, view.apply(1));
		assertFalse(view.isDefinedAt(5));
		assertEquals(21, view.andThen(x -> (Integer) x + 1).apply(2));
		int[] calls = {0};
		// The function runs only when an element is read: no calls before, then one call for
		// elementAt(1).
		TransformedDelegate doubled = view.mapped(x -> {
			calls[0]++;
			return (Integer) x * 2;
		});
		assertEquals(0, calls[0]);
		assertEquals(20, doubled.elementAt(1));
		assertEquals(1, calls[0]);
		assertEquals(List.of(0, 20, 40), read(doubled));
		assertEquals(List.of(10, 20), read(view.filtered(x -> (Integer) x > 5)));
	}

	@Test
	void viewsOverEqualSourcesAreEqual() {
		// Views compare by their elements, so a view over only two elements is unequal; toString
		// lists the elements inside SeqView(...).
		assertEquals(tens(), tens());
		assertEquals(tens().hashCode(), tens().hashCode());
		assertNotEquals(tens(), new DelegatingWrapper(IndexedSource.of(() -> 2, i -> i * 10)));
		assertEquals("SeqView(0, 10, 20)", tens().toString());
	}

	@Test
	void derivedViewsKeepToTheirBounds() {
		DelegatingWrapper view = tens();
		// 0 and 10 are below 15 and are dropped, leaving 20, and a negative index fails;
		// takenWhile keeps 0 and 10, so index 2 fails.
		TransformedDelegate dropped = view.droppedWhile(x -> (Integer) x < 15);
		assertEquals(List.of(20), read(dropped));
		assertThrows(IndexOutOfBoundsException.class, () -> dropped.elementAt(-1));
		TransformedDelegate taken = view.takenWhile(x -> (Integer) x < 15);
		assertEquals(List.of(0, 10), read(taken));
		assertThrows(IndexOutOfBoundsException.class, () -> taken.elementAt(2));
		// The end 99 goes past the size and is cut to it, giving elements 1 and 2.
		assertEquals(List.of(10, 20), read(view.sliced(new Interval(1, 99))));
		assertEquals(List.of(20), read(view.takeRight(1)));
		assertEquals(List.of(20, 10, 0), read(view.reversed()));
		assertEquals(List.of(0, 10, 20, 0, 10, 20), read(view.appended(view)));
		// Each element's inner source yields it twice, and the results follow source order.
		assertEquals(List.of(0, 0, 10, 10, 20, 20), read(view.flatMapped(x -> IndexedSource.over(List.of(x, x)))));
	}

	@Test
	void strictResultsCopyTheElements() {
		DelegatingWrapper view = tens();
		assertEquals("<0,10,20>", view.mkStringWrapped("<", ",", ">"));
		// The key negates each value, so ascending keys -20, -10, 0 put 20, 10, 0 in that order.
		assertEquals(List.of(20, 10, 0), read((ElementSource) view.sortBy(x -> -(Integer) x, (a, b) -> Integer.compare((Integer) a, (Integer) b))));
		// Grouping on divisibility by 20 puts 0 and 20 under true.
		assertEquals(List.of(0, 20), read((ElementSource) view.groupBy(x -> (Integer) x % 20 == 0).get(true)));
		// Sums from Numeric's zero: 0 + 0 + 10 + 20 = 30.
		assertEquals(30, view.sum(new app.core.math.Numeric() {
			public Object zero() { return 0; }

			public Object plus(Object a, Object b) { return (Integer) a + (Integer) b; }
		}));
	}

	@Test
	void emptyAndMissingSourcesFail() {
		assertThrows(NullPointerException.class, () -> new DelegatingWrapper(null));
		// An empty source: tail and reduce are unsupported, head has no element, and a group size
		// of 0 is an illegal argument.
		DelegatingWrapper empty = new DelegatingWrapper(IndexedSource.of(() -> 0, i -> null));
		assertThrows(UnsupportedOperationException.class, empty::tail);
		assertThrows(UnsupportedOperationException.class, () -> empty.reduce((a, b) -> a));
		assertThrows(NoSuchElementException.class, empty::head);
		assertThrows(IllegalArgumentException.class, () -> empty.grouped(0));
	}

}
