/*
 * Presents an IndexedSource as a full sequence view. Only elements, length and elementAt read the
 * wrapped source; almost every other member is a final override that runs one chosen interface's
 * default body through Interface.super. The transformations map, flatMap, filter, dropWhile,
 * takeWhile and forced return new view objects that hold this wrapper. Many operations also come
 * in Iterable, Seq, Indexed and Generic forms that forward to one shared call, so each form gives
 * the same result under its own declared type. The instance can be applied as a function from an
 * int index to an element, and its only state is the delegate fixed by the constructor.
 */
package app.delegate;

import app.array.Buffer;
import app.array.Builder;
import app.array.TextBuilder;
import app.core.BinaryFunction;
import app.core.ComposedFunction;
import app.core.Evidence;
import app.core.Function;
import app.core.Option;
import app.core.Pair;
import app.core.PartialFunction;
import app.core.SerializableLambda;
import app.core.Supplier;
import app.core.math.Numeric;
import app.core.math.Ordering;
import app.core.types.ElementType;
import app.view.BaseTraversable;
import app.view.ElementSource;
import app.view.FoldableOps;
import app.view.GenericSeq;
import app.view.IndexedLookup;
import app.view.IndexedView;
import app.view.IterableBase;
import app.view.IterableView;
import app.view.ParallelCollection;
import app.view.Parallelizable;
import app.view.Printable;
import app.view.RecordView;
import app.view.Segment;
import app.view.SegmentOps;
import app.view.SeqBase;
import app.view.SeqCollection;
import app.view.SeqCollectionOps;
import app.view.SeqView;
import app.view.SeqViewOps;
import app.view.Sequence;
import app.view.Traversable;
import app.view.TraversableOps;
import app.view.Traversal;
import app.view.View;
import app.view.ViewLike;
import app.view.generic.BuilderFactory;
import app.view.generic.BuilderSource;
import app.view.generic.Chunk;
import app.view.generic.FilteredForm;
import app.view.generic.Interval;
import app.view.immutable.IntRange;
import org.runtime.boxing.Unboxing;

import java.io.Serializable;

/**
 * View over an indexed source: element access goes to the delegate,
 * transformations produce view wrappers around this instance.
 */
public final class DelegatingWrapper implements DelegatedView, DelegatedViewOps, SeqViewOps, SegmentOps, TraversableOps, ViewLike,
		Printable, SeqCollection, SeqCollectionOps, IndexedLookup, IterableBase, BuilderSource, Parallelizable, FoldableOps,
		Traversal, PartialFunction {
	/**
	 * The wrapped source, read only by elements, length and elementAt; the constructor rejects
	 * null, so those three calls never dereference a null field.
	 */
	private final IndexedSource delegate;
	
	/**
	 * Each DelegatedViewOps operation from here through viewName runs that interface's default and
	 * returns a TransformedDelegate built from this wrapper. Naming the interface with super picks
	 * its default body. When two implemented interfaces supply defaults with the same signature,
	 * Java rejects the class unless it overrides the method and chooses, as every override in this
	 * class does.
	 */
	@Override
	public final TransformedDelegate forced(Supplier forced) {
		return DelegatedViewOps.super.forced(forced);
	}
	
	@Override
	public final TransformedDelegate appended(Traversable suffix) {
		return DelegatedViewOps.super.appended(suffix);
	}
	
	@Override
	public final TransformedDelegate prepended(Traversable prefix) {
		return DelegatedViewOps.super.prepended(prefix);
	}
	
	@Override
	public final TransformedDelegate mapped(Function function) {
		return DelegatedViewOps.super.mapped(function);
	}
	
	@Override
	public final TransformedDelegate flatMapped(Function function) {
		return DelegatedViewOps.super.flatMapped(function);
	}
	
	@Override
	public final TransformedDelegate filtered(Function function) {
		return DelegatedViewOps.super.filtered(function);
	}
	
	@Override
	public final TransformedDelegate sliced(Interval range) {
		return DelegatedViewOps.super.sliced(range);
	}
	
	@Override
	public final TransformedDelegate droppedWhile(Function function) {
		return DelegatedViewOps.super.droppedWhile(function);
	}
	
	@Override
	public final TransformedDelegate takenWhile(Function function) {
		return DelegatedViewOps.super.takenWhile(function);
	}
	
	/**
	 * zippedSeq and zippedIndexed both forward here, so this TransformedDelegate result has to
	 * serve as a SeqView and as an IndexedView.
	 */
	@Override
	public final TransformedDelegate zipped(ElementSource other) {
		return DelegatedViewOps.super.zipped(other);
	}
	
	/**
	 * reversed and reversedIndexed both end in DelegatedViewOps's reversed default. reverse and
	 * reverseGeneric use SeqViewOps's reverse instead and return a Sequence, so the two families
	 * have different result types.
	 */
	@Override
	public final TransformedDelegate reversed() {
		return DelegatedViewOps.super.reversed();
	}
	
	@Override
	public final String viewName() {
		return DelegatedViewOps.super.viewName();
	}
	
	/**
	 * taken and dropped come from SeqViewOps and return an IndexedView. takenIterable, takenSeq,
	 * droppedIterable and droppedSeq reuse them, while take and drop further down come from
	 * SegmentOps and return a Segment.
	 */
	@Override
	public final IndexedView taken(int n) {
		return SeqViewOps.super.taken(n);
	}
	
	@Override
	public final IndexedView dropped(int n) {
		return SeqViewOps.super.dropped(n);
	}
	
	@Override
	public final Sequence reverse() {
		return SeqViewOps.super.reverse();
	}
	
	@Override
	public final Object prependElement(Object x, BuilderFactory factory) {
		return SeqViewOps.super.prependElement(x, factory);
	}
	
	@Override
	public final Object appendElement(Object x, BuilderFactory factory) {
		return SeqViewOps.super.appendElement(x, factory);
	}
	
	@Override
	public final Sequence union(GenericSeq other) {
		return SeqViewOps.super.union(other);
	}
	
	/**
	 * sortedGeneric returns this result unchanged. sortByForced does not call sortBy; it builds
	 * its own forced view around a sort.
	 */
	@Override
	public final Sequence sorted(Ordering order) {
		return SeqViewOps.super.sorted(order);
	}
	
	@Override
	public final Sequence sortBy(Function key, Ordering order) {
		return SeqViewOps.super.sortBy(key, order);
	}
	
	@Override
	public final RecordView combinations(int n) {
		return SeqViewOps.super.combinations(n);
	}
	
	@Override
	public final Sequence distinct() {
		return SeqViewOps.super.distinct();
	}
	
	/**
	 * take, drop, takeRight and dropRight use SegmentOps's defaults. takeGeneric, takeView,
	 * dropView, dropGeneric, takeRightGeneric and dropRightGeneric forward here, so a change to
	 * one of these four changes every alias that uses it.
	 */
	@Override
	public final Segment take(int n) {
		return SegmentOps.super.take(n);
	}
	
	@Override
	public final Segment drop(int n) {
		return SegmentOps.super.drop(n);
	}
	
	@Override
	public final Object zip(ElementSource other, BuilderFactory factory) {
		return SegmentOps.super.zip(other, factory);
	}
	
	@Override
	public final Object zipWithIndex(BuilderFactory factory) {
		return SegmentOps.super.zipWithIndex(factory);
	}
	
	@Override
	public final RecordView grouped(int size) {
		return SegmentOps.super.grouped(size);
	}
	
	@Override
	public final Segment takeRight(int n) {
		return SegmentOps.super.takeRight(n);
	}
	
	@Override
	public final Segment dropRight(int n) {
		return SegmentOps.super.dropRight(n);
	}
	
	/**
	 * The cast narrows TraversableOps's tail result to the View this signature declares. The
	 * separate tail() override near the end takes ViewLike's tailView instead, so the two tails
	 * come from different interfaces.
	 */
	@Override
	public final View traversableTail() {
		return (View) TraversableOps.super.tail();
	}
	
	@Override
	public final String stringPrefix() {
		return ViewLike.super.stringPrefix();
	}
	
	@Override
	public final String collectionName() {
		return ViewLike.super.collectionName();
	}
	
	@Override
	public final String describe() {
		return ViewLike.super.describe();
	}
	
	/**
	 * The ViewLike defaults from here to tailView supply the strict collection operations. Several
	 * Generic-suffixed methods near the end call the same defaults, so either entry point yields
	 * one result.
	 */
	@Override
	public final Builder newBuilder() {
		return ViewLike.super.newBuilder();
	}
	
	@Override
	public final Object concat(Traversal other, BuilderFactory factory) {
		return ViewLike.super.concat(other, factory);
	}
	
	@Override
	public final Object map(Function function, BuilderFactory factory) {
		return ViewLike.super.map(function, factory);
	}
	
	@Override
	public final Object collect(PartialFunction function, BuilderFactory factory) {
		return ViewLike.super.collect(function, factory);
	}
	
	@Override
	public final Object flatMap(Function function, BuilderFactory factory) {
		return ViewLike.super.flatMap(function, factory);
	}
	
	@Override
	public final IterableView flatten(Function function) {
		return ViewLike.super.flatten(function);
	}
	
	/**
	 * filter runs ViewLike's default. filtered goes through DelegatedViewOps, and
	 * filteredIterable, filteredSeq and filteredIndexed each construct a FilteredView over this
	 * wrapper, so these are three separate paths.
	 */
	@Override
	public final View filter(Function function) {
		return ViewLike.super.filter(function);
	}
	
	@Override
	public final View withFilter(Function function) {
		return ViewLike.super.withFilter(function);
	}
	
	@Override
	public final Pair partition(Function function) {
		return ViewLike.super.partition(function);
	}
	
	@Override
	public final View init() {
		return ViewLike.super.init();
	}
	
	/**
	 * sliceGeneric calls this override rather than the default directly; both end in ViewLike's
	 * slice.
	 */
	@Override
	public final View slice(int from, int until) {
		return ViewLike.super.slice(from, until);
	}
	
	@Override
	public final View dropWhile(Function function) {
		return ViewLike.super.dropWhile(function);
	}
	
	@Override
	public final View takeWhile(Function function) {
		return ViewLike.super.takeWhile(function);
	}
	
	@Override
	public final Pair span(Function function) {
		return ViewLike.super.span(function);
	}
	
	@Override
	public final Pair splitAt(int n) {
		return ViewLike.super.splitAt(n);
	}
	
	@Override
	public final Object scanLeft(Object init, BinaryFunction op, BuilderFactory factory) {
		return ViewLike.super.scanLeft(init, op, factory);
	}
	
	@Override
	public final ImmutableMap groupBy(Function function) {
		return ViewLike.super.groupBy(function);
	}
	
	@Override
	public final Pair unzip(Function function) {
		return ViewLike.super.unzip(function);
	}
	
	@Override
	public final View filterNot(Function function) {
		return ViewLike.super.filterNot(function);
	}
	
	@Override
	public final View tailView() {
		return ViewLike.super.tailView();
	}
	
	/**
	 * Java does not let an interface give a default body for toString, equals or hashCode.
	 * ViewLike therefore exposes the text under the name sequenceString, and this override routes
	 * toString to it.
	 */
	@Override
	public final String toString() {
		return ViewLike.super.sequenceString();
	}
	
	@Override
	public final SeqCollection toSeqCollection() {
		return Printable.super.toSeqCollection();
	}
	
	@Override
	public final String mkString() {
		return Printable.super.mkString();
	}
	
	@Override
	public final String mkStringSeparated(String sep) {
		return Printable.super.mkStringSeparated(sep);
	}
	
	@Override
	public final String mkStringWrapped(String sep, String begin, String end) {
		return Printable.super.mkStringWrapped(sep, begin, end);
	}
	
	/**
	 * Unlike its neighbours, this calls the static helper Printable.addStringTo with this wrapper
	 * as the source and the given builder, separator and bounds, and returns whatever the helper
	 * returns.
	 */
	@Override
	public final TextBuilder addString(TextBuilder to, String sep, String begin, String end) {
		return Printable.addStringTo(this, to, sep, begin, end);
	}
	
	@Override
	public final Chunk companion() {
		return SeqCollection.super.companion();
	}
	
	@Override
	public final SeqCollection seqCollection() {
		return SeqCollection.super.seqCollection();
	}
	
	@Override
	public final SeqCollection thisCollection() {
		return SeqCollectionOps.super.thisCollection();
	}
	
	@Override
	public final SeqCollection toCollection(Object repr) {
		return SeqCollectionOps.super.toCollection(repr);
	}
	
	/**
	 * From here to toSequence each method is SeqCollectionOps's default. seq is also reached
	 * through seqGeneric, and thisCollection through thisBaseTraversable and thisSeqBase.
	 */
	@Override
	public final IntRange indices() {
		return SeqCollectionOps.super.indices();
	}
	
	@Override
	public final int lengthCompare(int n) {
		return SeqCollectionOps.super.lengthCompare(n);
	}
	
	@Override
	public final boolean isEmpty() {
		return SeqCollectionOps.super.isEmpty();
	}
	
	@Override
	public final int size() {
		return SeqCollectionOps.super.size();
	}
	
	@Override
	public final int segmentLength(Function predicate, int from) {
		return SeqCollectionOps.super.segmentLength(predicate, from);
	}
	
	@Override
	public final int indexWhereFrom(Function predicate, int from) {
		return SeqCollectionOps.super.indexWhereFrom(predicate, from);
	}
	
	@Override
	public final int lastIndexWhereBefore(Function predicate, int end) {
		return SeqCollectionOps.super.lastIndexWhereBefore(predicate, end);
	}
	
	@Override
	public final RecordView reverseIterator() {
		return SeqCollectionOps.super.reverseIterator();
	}
	
	@Override
	public final boolean contains(Object o) {
		return SeqCollectionOps.super.contains(o);
	}
	
	@Override
	public final boolean corresponds(GenericSeq other, BinaryFunction test) {
		return SeqCollectionOps.super.corresponds(other, test);
	}
	
	@Override
	public final SeqCollection seq() {
		return SeqCollectionOps.super.seq();
	}
	
	@Override
	public final LazyView view() {
		return SeqCollectionOps.super.view();
	}
	
	@Override
	public final Sequence toSequence() {
		return SeqCollectionOps.super.toSequence();
	}
	
	/**
	 * isDefinedAtObject converts its boxed argument to an int and calls this method, so both index
	 * checks share one rule.
	 */
	@Override
	public final boolean isDefinedAt(int index) {
		return IndexedLookup.super.isDefinedAt(index);
	}
	
	@Override
	public final int indexWhere(Function predicate) {
		return IndexedLookup.super.indexWhere(predicate);
	}
	
	@Override
	public final int lastIndexWhere(Function predicate) {
		return IndexedLookup.super.lastIndexWhere(predicate);
	}
	
	@Override
	public final int indexOf(Object x) {
		return IndexedLookup.super.indexOf(x);
	}
	
	@Override
	public final int indexOfFrom(Object x, int from) {
		return IndexedLookup.super.indexOfFrom(x, from);
	}
	
	@Override
	public final int prefixLength(Function predicate) {
		return IndexedLookup.super.prefixLength(predicate);
	}
	
	/**
	 * hashCode and equals both come from IndexedLookup's sequence helpers. Objects that are equal
	 * must hash equally, so a change to one of these needs a matching change to the other.
	 */
	@Override
	public final int hashCode() {
		return IndexedLookup.super.sequenceHash();
	}
	
	@Override
	public final boolean equals(Object o) {
		return IndexedLookup.super.sameSequence(o);
	}
	
	/**
	 * IterableBase supplies traversal, search, head and copying. Its iterator is a separate member
	 * from elements, which reads the delegate directly.
	 */
	@Override
	public final void foreach(Function action) {
		IterableBase.super.foreach(action);
	}
	
	@Override
	public final boolean forall(Function predicate) {
		return IterableBase.super.forall(predicate);
	}
	
	@Override
	public final boolean exists(Function predicate) {
		return IterableBase.super.exists(predicate);
	}
	
	@Override
	public final Option find(Function predicate) {
		return IterableBase.super.find(predicate);
	}
	
	@Override
	public final Object foldLeft(Object init, BinaryFunction op) {
		return IterableBase.super.foldLeft(init, op);
	}
	
	@Override
	public final RecordView iterator() {
		return IterableBase.super.iterator();
	}
	
	@Override
	public final Object head() {
		return IterableBase.super.head();
	}
	
	@Override
	public final void copyToArray(Object array, int start, int len) {
		IterableBase.super.copyToArray(array, start, len);
	}
	
	@Override
	public final boolean sameElements(ElementSource other) {
		return IterableBase.super.sameElements(other);
	}
	
	@Override
	public final IndexedSource toIndexedSource() {
		return IterableBase.super.toIndexedSource();
	}
	
	@Override
	public final boolean canEqual(Object other) {
		return IterableBase.super.canEqual(other);
	}
	
	@Override
	public final Builder genericBuilder() {
		return BuilderSource.super.genericBuilder();
	}
	
	/**
	 * The TraversableOps defaults from here to convertTo cover representation, size knowledge,
	 * filtering with an isFlipped flag, slicing with bounds and conversion.
	 */
	@Override
	public final Object repr() {
		return TraversableOps.super.repr();
	}
	
	@Override
	public final boolean hasDefiniteSize() {
		return TraversableOps.super.hasDefiniteSize();
	}
	
	@Override
	public final Object filterImpl(Function predicate, boolean isFlipped) {
		return TraversableOps.super.filterImpl(predicate, isFlipped);
	}
	
	@Override
	public final Option headOption() {
		return TraversableOps.super.headOption();
	}
	
	@Override
	public final Object last() {
		return TraversableOps.super.last();
	}
	
	@Override
	public final Object sliceWithBounds(int from, int until, int delta) {
		return TraversableOps.super.sliceWithBounds(from, until, delta);
	}
	
	@Override
	public final Object sliceByDelta(int from, int until) {
		return TraversableOps.super.sliceByDelta(from, until);
	}
	
	@Override
	public final BaseTraversable toTraversable() {
		return TraversableOps.super.toTraversable();
	}
	
	@Override
	public final Object convertTo(BuilderFactory factory) {
		return TraversableOps.super.convertTo(factory);
	}
	
	@Override
	public final ParallelCollection parallel() {
		return Parallelizable.super.parallel();
	}
	
	/**
	 * FoldableOps supplies conversions, folds and reductions from here to toMap. fold,
	 * foldSequential, foldCombined, foldLeft and foldRight are distinct members, each kept as its
	 * own default, so callers pick the variant they want.
	 */
	@Override
	public final LinearSequence toList() {
		return FoldableOps.super.toList();
	}
	
	@Override
	public final boolean nonEmpty() {
		return FoldableOps.super.nonEmpty();
	}
	
	@Override
	public final int count(Function predicate) {
		return FoldableOps.super.count(predicate);
	}
	
	@Override
	public final Option collectFirst(PartialFunction function) {
		return FoldableOps.super.collectFirst(function);
	}
	
	@Override
	public final Object fold(Object init, BinaryFunction op) {
		return FoldableOps.super.fold(init, op);
	}
	
	@Override
	public final Object foldRight(Object init, BinaryFunction op) {
		return FoldableOps.super.foldRight(init, op);
	}
	
	@Override
	public final Object foldSequential(Object init, BinaryFunction op) {
		return FoldableOps.super.foldSequential(init, op);
	}
	
	@Override
	public final Object reduce(BinaryFunction op) {
		return FoldableOps.super.reduce(op);
	}
	
	@Override
	public final Object foldCombined(Object init, BinaryFunction op) {
		return FoldableOps.super.foldCombined(init, op);
	}
	
	@Override
	public final Object sum(Numeric numeric) {
		return FoldableOps.super.sum(numeric);
	}
	
	@Override
	public final Object max(Ordering order) {
		return FoldableOps.super.max(order);
	}
	
	@Override
	public final Object min(Ordering order) {
		return FoldableOps.super.min(order);
	}
	
	@Override
	public final Object maxBy(Function key, Ordering order) {
		return FoldableOps.super.maxBy(key, order);
	}
	
	@Override
	public final void copyToBuffer(Buffer to) {
		FoldableOps.super.copyToBuffer(to);
	}
	
	@Override
	public final void copyToArrayFrom(Object array, int start) {
		FoldableOps.super.copyToArrayFrom(array, start);
	}
	
	@Override
	public final Object toArray(ElementType type) {
		return FoldableOps.super.toArray(type);
	}
	
	@Override
	public final LinearSequence toStream() {
		return FoldableOps.super.toStream();
	}
	
	@Override
	public final IndexedSequence toIndexedSeq() {
		return FoldableOps.super.toIndexedSeq();
	}
	
	@Override
	public final Buffer toBuffer() {
		return FoldableOps.super.toBuffer();
	}
	
	@Override
	public final ImmutableSet toSet() {
		return FoldableOps.super.toSet();
	}
	
	@Override
	public final ImmutableVector toVector() {
		return FoldableOps.super.toVector();
	}
	
	@Override
	public final ImmutableMap toMap(Evidence evidence) {
		return FoldableOps.super.toMap(evidence);
	}
	
	/**
	 * knownSize runs Traversal's default and does not itself consult delegate.length.
	 */
	@Override
	public final int knownSize() {
		return Traversal.super.knownSize();
	}
	
	/**
	 * The PartialFunction combinators keep their interface defaults. andThen further down is the
	 * one composition this class builds itself.
	 */
	@Override
	public final PartialFunction andThenPartial(Function g) {
		return PartialFunction.super.andThenPartial(g);
	}
	
	@Override
	public final Function lift() {
		return PartialFunction.super.lift();
	}
	
	@Override
	public final Object applyOrElse(Object x, Function fallback) {
		return PartialFunction.super.applyOrElse(x, fallback);
	}
	
	@Override
	public final Function runWith(Function action) {
		return PartialFunction.super.runWith(action);
	}
	
	/**
	 * Each primitive-typed apply variant takes an int index and runs DelegatedView's default for
	 * that return type.
	 */
	@Override
	public final boolean apply$mcZI$sp(int index) {
		return DelegatedView.super.apply$mcZI$sp(index);
	}
	
	@Override
	public final double apply$mcDI$sp(int index) {
		return DelegatedView.super.apply$mcDI$sp(index);
	}
	
	@Override
	public final float apply$mcFI$sp(int index) {
		return DelegatedView.super.apply$mcFI$sp(index);
	}
	
	@Override
	public final int apply$mcII$sp(int index) {
		return DelegatedView.super.apply$mcII$sp(index);
	}
	
	@Override
	public final long apply$mcJI$sp(int index) {
		return DelegatedView.super.apply$mcJI$sp(index);
	}
	
	@Override
	public final void apply$mcVI$sp(int index) {
		DelegatedView.super.apply$mcVI$sp(index);
	}
	
	/**
	 * compose keeps DelegatedView's default, while andThen is constructed locally.
	 */
	@Override
	public final Function compose(Function before) {
		return DelegatedView.super.compose(before);
	}
	
	/**
	 * elements, length and elementAt forward to the delegate with no checks of their own. Bounds
	 * and failure behaviour are therefore whatever the IndexedSource does.
	 */
	@Override
	public final RecordView elements() {
		return delegate.elements();
	}
	
	@Override
	public final int length() {
		return delegate.length();
	}
	
	@Override
	public final Object elementAt(int index) {
		return delegate.elementAt(index);
	}
	
	/**
	 * Wraps this wrapper and after in a ComposedFunction instead of using an interface default.
	 */
	@Override
	public final Function andThen(Function after) {
		return new ComposedFunction(this, after);
	}
	
	/**
	 * Converts the argument with Unboxing.toInt and then applies isDefinedAt's int rule. This
	 * mirrors apply, which converts the same way before reading elementAt.
	 */
	@Override
	public final boolean isDefinedAtObject(Object x) {
		return isDefinedAt(Unboxing.toInt(x));
	}
	
	/**
	 * seqGeneric, thisBaseTraversable and thisSeqBase return the same calls as seq and
	 * thisCollection, under the other return types the implemented interfaces declare.
	 */
	@Override
	public final GenericSeq seqGeneric() {
		return SeqCollectionOps.super.seq();
	}
	
	@Override
	public final BaseTraversable thisBaseTraversable() {
		return SeqCollectionOps.super.thisCollection();
	}
	
	@Override
	public final SeqBase thisSeqBase() {
		return SeqCollectionOps.super.thisCollection();
	}
	
	/**
	 * The three seq-prefixed methods share SeqCollection's seqCollection default and differ only
	 * in declared type. This one also casts the result to FoldableOps.
	 */
	@Override
	public final FoldableOps seqFoldable() {
		return (FoldableOps) SeqCollection.super.seqCollection();
	}
	
	@Override
	public final BaseTraversable seqBaseTraversable() {
		return SeqCollection.super.seqCollection();
	}
	
	@Override
	public final SeqBase seqCollectionBase() {
		return SeqCollection.super.seqCollection();
	}
	
	/**
	 * The Object-typed tail returns ViewLike's tailView, the same call as tailView().
	 */
	@Override
	public final Object tail() {
		return ViewLike.super.tailView();
	}
	
	/**
	 * Each Generic-suffixed variant here returns Object and calls the ViewLike default of the same
	 * operation, matching the typed method above.
	 */
	@Override
	public final Object filterNotGeneric(Function function) {
		return ViewLike.super.filterNot(function);
	}
	
	@Override
	public final Object takeWhileGeneric(Function function) {
		return ViewLike.super.takeWhile(function);
	}
	
	@Override
	public final Object dropWhileGeneric(Function function) {
		return ViewLike.super.dropWhile(function);
	}
	
	/**
	 * This goes through the class's own slice override, which in turn uses ViewLike's slice.
	 */
	@Override
	public final Object sliceGeneric(int from, int until) {
		return slice(from, until);
	}
	
	@Override
	public final Object initGeneric() {
		return ViewLike.super.init();
	}
	
	/**
	 * ViewLike's withFilter result is returned here as a FilteredForm and above as a View, so its
	 * type must fit both.
	 */
	@Override
	public final FilteredForm withFilterForm(Function predicate) {
		return ViewLike.super.withFilter(predicate);
	}
	
	@Override
	public final Object filterGeneric(Function function) {
		return ViewLike.super.filter(function);
	}
	
	/**
	 * Each mapped variant builds a new MappedView from this wrapper and the function, and the
	 * three differ only in declared return type. Unlike mapped, these do not go through
	 * DelegatedViewOps.
	 */
	@Override
	public final IterableView mappedIterable(Function function) {
		return new MappedView(this, function);
	}
	
	@Override
	public final SeqView mappedSeq(Function function) {
		return new MappedView(this, function);
	}
	
	@Override
	public final IndexedView mappedIndexed(Function function) {
		return new MappedView(this, function);
	}
	
	/**
	 * Both zipped variants reuse zipped, so they return the DelegatedViewOps TransformedDelegate.
	 */
	@Override
	public final SeqView zippedSeq(ElementSource other) {
		return zipped(other);
	}
	
	@Override
	public final IndexedView zippedIndexed(ElementSource other) {
		return zipped(other);
	}
	
	/**
	 * Each flatMapped variant builds a new FlatMappedView from this wrapper and the function.
	 */
	@Override
	public final IterableView flatMappedIterable(Function function) {
		return new FlatMappedView(this, function);
	}
	
	@Override
	public final SeqView flatMappedSeq(Function function) {
		return new FlatMappedView(this, function);
	}
	
	@Override
	public final IndexedView flatMappedIndexed(Function function) {
		return new FlatMappedView(this, function);
	}
	
	/**
	 * Both dropped variants reuse SeqViewOps's dropped and so return its IndexedView.
	 */
	@Override
	public final IterableView droppedIterable(int n) {
		return dropped(n);
	}
	
	@Override
	public final SeqView droppedSeq(int n) {
		return dropped(n);
	}
	
	/**
	 * This goes through droppedWhileIterable, so the result is a new DroppedWhileView and not
	 * ViewLike's dropWhile.
	 */
	@Override
	public final Traversable dropWhileTraversable(Function function) {
		return droppedWhileIterable(function);
	}
	
	/**
	 * dropView and dropGeneric reach SegmentOps's drop, whose Segment result serves as a View and
	 * as an Object.
	 */
	@Override
	public final View dropView(int n) {
		return drop(n);
	}
	
	@Override
	public final Object dropGeneric(int n) {
		return drop(n);
	}
	
	@Override
	public final IterableView takenIterable(int n) {
		return taken(n);
	}

	@Override
	public final Object takeRightGeneric(int n) {
		return takeRight(n);
	}
	
	@Override
	public final Object dropRightGeneric(int n) {
		return dropRight(n);
	}
	
	@Override
	public final SeqView takenSeq(int n) {
		return taken(n);
	}

	@Override
	public final Object takeGeneric(int n) {
		return take(n);
	}
	@Override
	public final View takeView(int n) {
		return take(n);
	}
	
	@Override
	public final Object unionGeneric(GenericSeq other) {
		return union(other);

	}
	@Override
	public final Object sortedGeneric(Ordering order) {
		return sorted(order);
	}
	
	/**
	 * The intersection cast with Serializable makes the lambda serializable. Serializing it also
	 * serializes the captured this, key and order, so those must be serializable too. Each call of
	 * the supplier runs SeqViewOps.sortedByElements on this wrapper, and forcedIndexed wraps the
	 * supplier in a ForcedView.
	 */
	@Override
	public final Object sortByForced(Function key, Ordering order) {
		// evaluated lazily through a forced view
		return forcedIndexed((Supplier & Serializable & SerializableLambda) () -> SeqViewOps.sortedByElements(this, key, order));
	}

	/**
	 * This calls the SeqViewOps default directly rather than distinct(); both reach the same body.
	 */
	@Override
	public final Object distinctGeneric() {
		return SeqViewOps.super.distinct();
	}
	
	@Override
	public final Object reverseGeneric() {
		return SeqViewOps.super.reverse();
	}
	
	@Override
	public final IndexedView reversedIndexed() {
		return DelegatedViewOps.super.reversed();
	}

	/**
	 * Each filtered variant constructs a FilteredView from this wrapper and the predicate.
	 */
	@Override
	public final IterableView filteredIterable(Function function) {
		return new FilteredView(this, function);
	}
	
	@Override
	public final SeqView filteredSeq(Function function) {
		return new FilteredView(this, function);
	}
	
	@Override
	public final IndexedView filteredIndexed(Function function) {
		return new FilteredView(this, function);
	}
	
	
	/**
	 * Each droppedWhile variant constructs a DroppedWhileView from this wrapper and the predicate.
	 */
	@Override
	public final IterableView droppedWhileIterable(Function function) {
		return new DroppedWhileView(this, function);
	}
	
	@Override
	public final SeqView droppedWhileSeq(Function function) {
		return new DroppedWhileView(this, function);
	}
	
	@Override
	public final IndexedView droppedWhileIndexed(Function function) {
		return new DroppedWhileView(this, function);
	}
	
	/**
	 * Each sliced variant passes the Interval to sliced, so all three return the DelegatedViewOps
	 * result.
	 */
	@Override
	public final IterableView slicedIterable(Interval range) {
		return sliced(range);
	}
	
	@Override
	public final SeqView slicedSeq(Interval range) {
		return sliced(range);
	}
	
	@Override
	public final IndexedView slicedIndexed(Interval range) {
		return sliced(range);
	}

	/**
	 * Each takenWhile variant constructs a TakenWhileView from this wrapper and the predicate.
	 */
	@Override
	public final IterableView takenWhileIterable(Function function) {
		return new TakenWhileView(this, function);
	}
	
	@Override
	public final SeqView takenWhileSeq(Function function) {
		return new TakenWhileView(this, function);
	}
	
	@Override
	public final IndexedView takenWhileIndexed(Function function) {
		return new TakenWhileView(this, function);
	}

	/**
	 * prepending has only this indexed variant, which reuses prepended. Appending has three
	 * variants, all reusing appended.
	 */
	@Override
	public final IndexedView prependedIndexed(Traversable prefix) {
		return prepended(prefix);
	}


	@Override
	public final IterableView appendedIterable(Traversable suffix) {
		return appended(suffix);
	}
	
	@Override
	public final SeqView appendedSeq(Traversable suffix) {
		return appended(suffix);
	}
	
	@Override
	public final IndexedView appendedIndexed(Traversable suffix) {
		return appended(suffix);
	}


	/**
	 * Each forced variant passes this wrapper and the supplier to a new ForcedView. sortByForced
	 * relies on forcedIndexed.
	 */
	@Override
	public final IterableView forcedIterable(Supplier forced) {
		return new ForcedView(this, forced);
	}
	
	@Override
	public final SeqView forcedSeq(Supplier forced) {
		return new ForcedView(this, forced);
	}
	
	@Override
	public final IndexedView forcedIndexed(Supplier forced) {
		return new ForcedView(this, forced);
	}

	/**
	 * Function-style access converts the argument to an int and reads that element, so applying
	 * the wrapper to a boxed 2 returns delegate.elementAt(2).
	 */
	@Override
	public final Object apply(Object x) {
		return elementAt(Unboxing.toInt(x));
	}
	
	
	/**
	 * A null delegate is rejected here with a message-less NullPointerException, so a bad wrapper
	 * fails where it is built rather than at its first element access.
	 */
	public DelegatingWrapper(IndexedSource delegate) {
		if(delegate == null) {
			throw new NullPointerException();
		}
		
		this.delegate = delegate;
	}
}
