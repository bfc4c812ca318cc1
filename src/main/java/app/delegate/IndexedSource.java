package app.delegate;

import app.array.Builder;
import app.view.ElementSource;
import app.view.RecordView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

/**
 * What a DelegatingWrapper reads: a length and an element per index.
 */
public interface IndexedSource extends ElementSource {

	int length();

	Object elementAt(int index);

	/**
	 * Reads by index; sources with a cheaper cursor override this.
	 */
	@Override
	default RecordView elements() {
		return RecordView.of(IntStream.range(0, length()).mapToObj(this::elementAt).iterator());
	}

	/**
	 * A source that asks length and at on every read, so it follows whatever they read.
	 */
	static IndexedSource of(IntSupplier length, IntFunction<Object> at) {
		return new IndexedSource() {
			@Override
			public int length() { return length.getAsInt(); }

			@Override
			public Object elementAt(int index) { return at.apply(index); }
		};
	}

	/**
	 * A view over a copy of items, so later changes to items do not reach it.
	 */
	static DelegatingWrapper over(Collection<?> items) {
		Object[] copy = items.toArray();
		return new DelegatingWrapper(of(() -> copy.length, i -> copy[i]));
	}

	/**
	 * The elements from (inclusive) to until (exclusive) of a source of the given length, read
	 * lazily; both bounds are clamped to the source.
	 */
	static DelegatingWrapper window(int length, IntFunction<Object> at, int from, int until) {
		int start = Math.max(0, Math.min(from, length));
		int end = Math.max(start, Math.min(until, length));
		return new DelegatingWrapper(of(() -> end - start, i -> at.apply(start + i)));
	}

	static DelegatingWrapper copyOf(RecordView it) {
		return over(drain(it));
	}

	static List<Object> drain(RecordView it) {
		List<Object> items = new ArrayList<>();
		while (it.hasNext()) items.add(it.next());
		return items;
	}

	static Builder fill(Builder to, RecordView it) {
		while (it.hasNext()) to.addOne(it.next());
		return to;
	}

	/**
	 * A builder whose result is a view over what was added.
	 */
	static Builder builder() {
		List<Object> items = new ArrayList<>();
		return new Builder() {
			@Override
			public Builder addOne(Object v) {
				items.add(v);
				return this;
			}

			@Override
			public Object result() { return over(items); }
		};
	}

}
