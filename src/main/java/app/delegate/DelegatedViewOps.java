package app.delegate;

import app.core.Function;
import app.core.Pair;
import app.core.Supplier;
import app.view.ElementSource;
import app.view.IndexedView;
import app.view.Traversable;
import app.view.generic.Interval;

import java.util.List;

/**
 * The view constructors of an indexed view. The six named views come from the implementing class;
 * the others are forced views whose supplier only lays out indices, so elements are still read
 * from this view when the result is read.
 */
public interface DelegatedViewOps {

	int length();

	Object elementAt(int index);

	IndexedView forcedIndexed(Supplier forced);

	IndexedView mappedIndexed(Function function);

	IndexedView flatMappedIndexed(Function function);

	IndexedView filteredIndexed(Function predicate);

	IndexedView droppedWhileIndexed(Function predicate);

	IndexedView takenWhileIndexed(Function predicate);

	default TransformedDelegate forced(Supplier forced) {
		return (TransformedDelegate) forcedIndexed(forced);
	}

	default TransformedDelegate appended(Traversable suffix) {
		return forced(() -> {
			List<Object> rest = IndexedSource.drain(suffix.elements());
			int n = length();
			return IndexedSource.of(() -> n + rest.size(), i -> i < n ? elementAt(i) : rest.get(i - n));
		});
	}

	default TransformedDelegate prepended(Traversable prefix) {
		return forced(() -> {
			List<Object> first = IndexedSource.drain(prefix.elements());
			int n = first.size();
			return IndexedSource.of(() -> n + length(), i -> i < n ? first.get(i) : elementAt(i - n));
		});
	}

	default TransformedDelegate mapped(Function function) {
		return (TransformedDelegate) mappedIndexed(function);
	}

	default TransformedDelegate flatMapped(Function function) {
		return (TransformedDelegate) flatMappedIndexed(function);
	}

	default TransformedDelegate filtered(Function predicate) {
		return (TransformedDelegate) filteredIndexed(predicate);
	}

	default TransformedDelegate sliced(Interval range) {
		return forced(() -> IndexedSource.window(length(), this::elementAt, range.from(), range.until()));
	}

	default TransformedDelegate droppedWhile(Function predicate) {
		return (TransformedDelegate) droppedWhileIndexed(predicate);
	}

	default TransformedDelegate takenWhile(Function predicate) {
		return (TransformedDelegate) takenWhileIndexed(predicate);
	}

	/**
	 * Pairs up to the shorter of the two.
	 */
	default TransformedDelegate zipped(ElementSource other) {
		return forced(() -> {
			List<Object> second = IndexedSource.drain(other.elements());
			return IndexedSource.of(() -> Math.min(length(), second.size()), i -> new Pair(elementAt(i), second.get(i)));
		});
	}

	default TransformedDelegate reversed() {
		return forced(() -> {
			int n = length();
			return IndexedSource.of(() -> n, i -> elementAt(n - 1 - i));
		});
	}

	/**
	 * A view straight over its source has no transformation to name.
	 */
	default String viewName() {
		return "";
	}

}
