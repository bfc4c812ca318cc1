package app.delegate;

import app.core.A;
import app.core.m_2;
import app.view.B;
import app.view.J;
import app.view.bT;
import e.b.al;
import e.b.e.ab;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable map, walked (also by for-each) as e.Pair key-value pairs. A map gives lookup, size,
 * its entries, an updated and a reduced copy and its empty form; the other operations are built
 * on those.
 */
public interface N extends bT, J, e.b.aK, e.b.q, e.b.c.h_2, Iterable<Object> {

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
		return f(key) instanceof e.Some;
	}

	default Object apply(Object key) {
		A found = f(key);
		return found instanceof e.Some ? ((e.Some) found).get() : c(key);
	}

	/**
	 * What apply gives for a missing key.
	 */
	default Object c(Object key) {
		throw new java.util.NoSuchElementException("key not found: " + key);
	}

	default Object a(Object key, m_2 orElse) {
		A found = f(key);
		return found instanceof e.Some ? ((e.Some) found).get() : orElse.apply();
	}

	default N b(app.core.aB entry) {
		return h_(entry.G(), entry.h());
	}

	default N b(B entries) {
		N result = this;
		for (Object x : al.drain(entries.S_())) result = result.b((e.Pair) x);
		return result;
	}

	default e.b.d.aB U() {
		List<Object> keys = new ArrayList<>();
		S_().forEachRemaining(x -> keys.add(((e.Pair) x).G()));
		return new e.b.d.aB(keys);
	}

	default Object b(e.Function1 f, e.b.c.b_2 factory) {
		ab to = factory.a();
		for (Object x : al.drain(S_())) to.F_(f.apply(x));
		return to.ax_();
	}

	default N s(e.Function1 keep) {
		N result = d();
		for (Object x : al.drain(S_())) {
			if ((Boolean) keep.apply(((e.Pair) x).G())) result = result.b((e.Pair) x);
		}
		return result;
	}

	default N t(e.Function1 function) {
		N result = d();
		for (Object x : al.drain(S_())) result = result.h_(((e.Pair) x).G(), function.apply(((e.Pair) x).h()));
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
