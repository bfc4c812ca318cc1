/*
 * Declares everything a delegated view must supply. The same transformation (filter, take, drop,
 * slice, map, flatMap, zip, append) is declared once per result type, as IterableView, SeqView,
 * IndexedView or a plain Object. The interface also extends many sequence kinds, so a single
 * object can be passed as any of them. Accessors such as seqGeneric, thisSeqBase and seqFoldable
 * hand out views typed as GenericSeq, SeqBase, BaseTraversable or FoldableOps.
 */
package app.delegate;

import app.core.Function;
import app.core.Supplier;
import app.core.math.Ordering;
import app.view.BaseTraversable;
import app.view.ElementSource;
import app.view.FoldableOps;
import app.view.GenericSeq;
import app.view.IndexedView;
import app.view.IterableView;
import app.view.ParallelCollection;
import app.view.Segment;
import app.view.SeqBase;
import app.view.SeqView;
import app.view.Sequence;
import app.view.Traversable;
import app.view.View;
import app.view.generic.FilteredForm;
import app.view.generic.Interval;

/**
 * A view over an indexed source. It is itself a strict-looking sequence of every kind the
 * operations return, so a copy wrapped in one serves as their result.
 */
public interface DelegatedView extends IndexedSource, Function, Sequence, Segment, Traversable, GenericSeq, LazyView,
		LinearSequence, IndexedSequence, ImmutableVector, BaseTraversable, SeqBase, ParallelCollection {

	View traversableTail();

	GenericSeq seqGeneric();

	BaseTraversable thisBaseTraversable();

	SeqBase thisSeqBase();

	FoldableOps seqFoldable();

	BaseTraversable seqBaseTraversable();

	SeqBase seqCollectionBase();

	Object filterNotGeneric(Function predicate);

	Object takeWhileGeneric(Function predicate);

	Object dropWhileGeneric(Function predicate);

	Object sliceGeneric(int from, int until);

	Object initGeneric();

	/**
	 * Returns a FilteredForm rather than a view, unlike filterGeneric and the filtered view
	 * methods.
	 */
	FilteredForm withFilterForm(Function predicate);

	Object filterGeneric(Function predicate);

	IterableView mappedIterable(Function function);

	SeqView mappedSeq(Function function);

	/**
	 * The zip variants accept any ElementSource, not only another view.
	 */
	SeqView zippedSeq(ElementSource other);

	IndexedView zippedIndexed(ElementSource other);

	IterableView flatMappedIterable(Function function);

	SeqView flatMappedSeq(Function function);

	IterableView droppedIterable(int n);

	SeqView droppedSeq(int n);

	Traversable dropWhileTraversable(Function predicate);

	View dropView(int n);

	Object dropGeneric(int n);

	IterableView takenIterable(int n);

	Object takeRightGeneric(int n);

	Object dropRightGeneric(int n);

	SeqView takenSeq(int n);

	Object takeGeneric(int n);

	View takeView(int n);

	/**
	 * Union takes a GenericSeq, which is narrower than the ElementSource that zipping accepts.
	 */
	Object unionGeneric(GenericSeq other);

	Object sortedGeneric(Ordering order);

	Object sortByForced(Function key, Ordering order);

	Object distinctGeneric();

	Object reverseGeneric();

	IterableView filteredIterable(Function predicate);

	SeqView filteredSeq(Function predicate);

	IterableView droppedWhileIterable(Function predicate);

	SeqView droppedWhileSeq(Function predicate);

	/**
	 * The slice views take an Interval, while sliceGeneric takes two int bounds.
	 */
	IterableView slicedIterable(Interval range);

	SeqView slicedSeq(Interval range);

	IterableView takenWhileIterable(Function predicate);

	SeqView takenWhileSeq(Function predicate);

	/**
	 * Prepending has only an indexed form; appending has iterable, seq and indexed forms.
	 */
	IndexedView prependedIndexed(Traversable prefix);

	IterableView appendedIterable(Traversable suffix);

	SeqView appendedSeq(Traversable suffix);

	IndexedView appendedIndexed(Traversable suffix);

	/**
	 * Forced views take a Supplier, and these signatures do not fix what it returns.
	 */
	IterableView forcedIterable(Supplier forced);

	SeqView forcedSeq(Supplier forced);

}
