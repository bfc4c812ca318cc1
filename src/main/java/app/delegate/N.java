package app.delegate;

import app.core.A;
import app.core.m_2;
import app.view.TraversableOnce;
import app.view.IterableCollection;
import app.view.TraversableCollection;
import e.b.al;
import e.b.e.ab;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable map, walked (also by for-each) as e.aB key-value pairs. A map gives lookup, size,
 * its entries, an updated and a reduced copy and its empty form; the other operations are built
 * on those.
 */
public interface N extends TraversableCollection, IterableCollection, e.b.aK, e.b.q, e.b.c.h_2, Iterable<Object> {

	static N empty() {
		return O.d();
	}

	A f(Object key);

	al S_();

	int i();

	N h_(Object key, Object value);

	e.b.aK d(Object key);

	N d();

	default boolean z_(Object key) {
		return f(key) instanceof e.av;
	}

	default Object apply(Object key) {
		A found = f(key);
		return found instanceof e.av ? ((e.av) found).i() : c(key);
	}

	/**
	 * What apply gives for a missing key.
	 */
	default Object c(Object key) {
		throw new java.util.NoSuchElementException("key not found: " + key);
	}

	default Object a(Object key, m_2 orElse) {
		A found = f(key);
		return found instanceof e.av ? ((e.av) found).i() : orElse.apply();
	}

	default N b(app.core.aB entry) {
		return h_(entry.G(), entry.h());
	}

	default N b(TraversableOnce entries) {
		N result = this;
		for (Object x : al.drain(entries.S_())) result = result.b((e.aB) x);
		return result;
	}

	default e.b.d.aB U() {
		List<Object> keys = new ArrayList<>();
		S_().forEachRemaining(x -> keys.add(((e.aB) x).G()));
		return new e.b.d.aB(keys);
	}

	default Object b(e.n f, e.b.c.b_2 factory) {
		ab to = factory.a();
		for (Object x : al.drain(S_())) to.F_(f.apply(x));
		return to.ax_();
	}

	default N s(e.n keep) {
		N result = d();
		for (Object x : al.drain(S_())) {
			if ((Boolean) keep.apply(((e.aB) x).G())) result = result.b((e.aB) x);
		}
		return result;
	}

	default N t(e.n function) {
		N result = d();
		for (Object x : al.drain(S_())) result = result.h_(((e.aB) x).G(), function.apply(((e.aB) x).h()));
		return result;
	}

	default N ar_() {
		return this;
	}

	/**
	 * The same entries, with value as what apply gives for a missing key.
	 */
	default N g(Object value) {
		return O.withFallback(this, key -> value);
	}

	/**
	 * A builder that adds pairs to start.
	 */
	static ab builder(N start) {
		return new ab(items -> {
			N result = start;
			for (Object x : items) result = result.b((app.core.aB) x);
			return result;
		});
	}

}
