package app.delegate;

import app.view.LeftFoldable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable linked list: e.b.d.a_2 is a head and a tail, ac.a is the empty list.
 */
public abstract class C implements app.view.IterableLike, LeftFoldable, Iterable<Object>, app.view.FoldableLike {
	private List<Object> toJava() {
		List<Object> out = new ArrayList<>();
		forEach(out::add);
		return out;
	}

	// prepends x
	public final C b(Object x) {
		return new e.b.d.a_2(x, this);
	}

	public final boolean k(Object x) {
		return toJava().contains(x);
	}

	public final C m(e.n p) {
		List<Object> out = toJava();
		out.removeIf((x) -> !Boolean.TRUE.equals(p.apply(x)));
		return of(out);
	}

	// stable sort by the key f gives each element
	public final C b(e.n f, e.f.H ord) {
		List<Object> out = toJava();
		out.sort((x, y) -> ord.compare(f.apply(x), f.apply(y)));
		return of(out);
	}

	@Override
	public final Object a(e.b.n that, e.b.c.b_2 cbf) {
		List<Object> out = new ArrayList<>();
		Iterator<?> other = ((Iterable<?>) that).iterator();
		for (Object x : this) {
			if (!other.hasNext()) {
				break;
			}
			out.add(new e.aB(x, other.next()));
		}
		return cbf.a(out);
	}

	@Override
	public final Object c(Object start, e.p op) {
		Object acc = start;
		for (Object x : this) {
			acc = op.apply(acc, x);
		}
		return acc;
	}

	@Override
	public final e.b.al S_() {
		return e.b.al.of(iterator());
	}

	@Override
	public final Iterator<Object> iterator() {
		return new Iterator<Object>() {
			private C rest = C.this;

			@Override
			public boolean hasNext() {
				return rest instanceof e.b.d.a_2;
			}

			@Override
			public Object next() {
				e.b.d.a_2 cons = (e.b.d.a_2) rest;
				rest = cons.K();
				return cons.k_();
			}
		};
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof C && toJava().equals(((C) o).toJava());
	}

	@Override
	public final int hashCode() {
		return toJava().hashCode();
	}

	@Override
	public final String toString() {
		return "List(" + b_(", ") + ")";
	}

	protected C() {}

	public static C of(Iterable<?> items) {
		List<Object> all = new ArrayList<>();
		items.forEach(all::add);
		C list = e.b.d.ac.a;
		for (int i = all.size() - 1; i >= 0; i--) {
			list = list.b(all.get(i));
		}
		return list;
	}
}
