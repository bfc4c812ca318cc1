/*
 * Gives an immutable cons list the usual collection operations by walking it with its own
 * iterator, which steps through ListCons cells until it meets any other node. Most operations
 * first copy the elements into an ArrayList, work on that copy, and rebuild a list with of, so
 * each one costs linear time and space. Equality and hashing compare those copied element lists.
 */
package app.delegate;

import app.view.LeftFoldable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable linked list: ListCons is a head and a tail, ListNil.INSTANCE is the empty list.
 */
public abstract class ImmutableList implements app.view.IterableLike, LeftFoldable, Iterable<Object>, app.view.FoldableLike {
	private List<Object> toJava() {
		List<Object> out = new ArrayList<>();
		forEach(out::add);
		return out;
	}

	// prepends x
	public final ImmutableList prepend(Object x) {
		return new e.b.d.ListCons(x, this);
	}

	public final boolean contains(Object x) {
		return toJava().contains(x);
	}

	public final ImmutableList filter(e.Function1 p) {
		List<Object> out = toJava();
		// Keeps an element only when p returns exactly Boolean.TRUE; null or any other value drops
		// it.
		out.removeIf((x) -> !Boolean.TRUE.equals(p.apply(x)));
		return of(out);
	}

	// stable sort by the key f gives each element
	public final ImmutableList sortBy(e.Function1 f, e.f.ReversibleOrdering ord) {
		List<Object> out = toJava();
		// List.sort is stable, so elements with equal keys keep their order; f runs again on every
		// comparison.
		out.sort((x, y) -> ord.compare(f.apply(x), f.apply(y)));
		return of(out);
	}

	@Override
	public final Object zip(e.b.Walkable that, e.b.c.CollectionBuilders cbf) {
		List<Object> out = new ArrayList<>();
		// The other collection must be Iterable; pairing stops at the shorter of the two.
		Iterator<?> other = ((Iterable<?>) that).iterator();
		for (Object x : this) {
			if (!other.hasNext()) {
				break;
			}
			out.add(new e.Pair(x, other.next()));
		}
		return cbf.fromElements(out);
	}

	@Override
	public final Object foldSequential(Object start, e.Function2 op) {
		Object acc = start;
		for (Object x : this) {
			acc = op.apply(acc, x);
		}
		return acc;
	}

	@Override
	public final e.b.ObjectIterator elementIterator() {
		return e.b.ObjectIterator.of(iterator());
	}

	@Override
	public final Iterator<Object> iterator() {
		return new Iterator<Object>() {
			private ImmutableList rest = ImmutableList.this;

			@Override
			public boolean hasNext() {
				// Any node that is not a ListCons ends the walk, whichever empty object ends the
				// list.
				return rest instanceof e.b.d.ListCons;
			}

			@Override
			public Object next() {
				e.b.d.ListCons cons = (e.b.d.ListCons) rest;
				rest = cons.tail();
				return cons.head();
			}
		};
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof ImmutableList && toJava().equals(((ImmutableList) o).toJava());
	}

	@Override
	public final int hashCode() {
		return toJava().hashCode();
	}

	@Override
	public final String toString() {
		return "List(" + mkStringSeparated(", ") + ")";
	}

	protected ImmutableList() {}

	public static ImmutableList of(Iterable<?> items) {
		List<Object> all = new ArrayList<>();
		items.forEach(all::add);
		ImmutableList list = e.b.d.ListNil.INSTANCE;
		// Prepending from the back keeps the order: [1, 2, 3] prepends 3, then 2, then 1 onto
		// ListNil, giving List(1, 2, 3).
		for (int i = all.size() - 1; i >= 0; i--) {
			list = list.prepend(all.get(i));
		}
		return list;
	}
}
