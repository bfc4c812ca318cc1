/*
 * Wraps an IndexedSeqSource so one object can be used through many collection, view and function
 * interfaces at once. Only elementIterator(), length() and get(int) touch the wrapped source.
 * Every other member pins a named interface default with X.super, forwards to another method of
 * this object, or builds a new view wrapper (MappedSeqView, FilteredSeqView and the like) that
 * holds this object. Defaults run with this as the receiver, so any of them that reads elements
 * through this object's own methods ends at those three. The final delegate field is the only
 * state, so nothing is cached and each transforming call returns a fresh object.
 */
package e.b;

import app.core.m_2;
import app.view.TraversableOnce;
import app.view.IterableCollection;
import app.view.IterableLike;
import app.view.TraversableCollection;
import app.view.TraversableLike;
import app.view.FoldableLike;

import java.io.Serializable;

/**
 * A view over an IndexedSeqSource. Only length() and get(int) read the wrapped delegate. Every other member either
 * picks an inherited interface default with X.super or re-enters another method on this class, so
 * those defaults always run with this object as the receiver.
 */
public final class DelegatingSeqView implements DelegatedSeqView, DelegatedSeqViewOps, SeqSegmentOps, SeqViewLike, SeqPrintable, OrderedCollection, IndexedSeqSource, IndexedSearch, IterableLike, e.b.c.CompanionOps, TraversableLike, ParallelSource, FoldableLike, TraversableOnce, app.core.D {

    /**
     * Set once by the constructor, which rejects null, so the three reading methods dereference it
     * without a check; no member reassigns it or returns it.
     */
    private final IndexedSeqSource delegate;

    @Override
    public final TransformedSeqView forced(m_2 forced) {
        // sortByForced also reaches this override: it wraps DelegatedSeqViewOps.sortedBy in an m_2
        // lambda and passes it here, so that lambda goes to this same DelegatedSeqViewOps default.
        return DelegatedSeqViewOps.super.forced(forced);
    }

    @Override
    public final TransformedSeqView appended(ConcatSource suffix) {
        // appendedSeq and appendedIndexed forward here through this.appended, so changing this
        // default choice changes all three names at once.
        return DelegatedSeqViewOps.super.appended(suffix);
    }

    @Override
    public final TransformedSeqView prepended(ConcatSource prefix) {
        // Unlike appended, prepended has no Seq/Indexed twins in this class, so only this override
        // reaches the default.
        return DelegatedSeqViewOps.super.prepended(prefix);
    }

    @Override
    public final TransformedSeqView mapped(e.Function1 fn) {
        // mappedSeq and mappedIndexed do not come here; they construct MappedSeqView themselves,
        // so a change to this line does not reach them.
        return DelegatedSeqViewOps.super.mapped(fn);
    }

    @Override
    public final TransformedSeqView flatMapped(e.Function1 fn) {
        // flatMappedSeq and flatMappedIndexed also bypass this override and construct
        // FlatMappedSeqView directly.
        return DelegatedSeqViewOps.super.flatMapped(fn);
    }

    @Override
    public final TransformedSeqView filtered(e.Function1 fn) {
        // filteredSeq and filteredIndexed bypass this override as well and construct
        // FilteredSeqView directly.
        return DelegatedSeqViewOps.super.filtered(fn);
    }

    @Override
    public final TransformedSeqView sliced(e.b.c.SliceRange range) {
        // slicedSeq and slicedIndexed both forward here, so all three names share this
        // DelegatedSeqViewOps default.
        return DelegatedSeqViewOps.super.sliced(range);
    }

    @Override
    public final TransformedSeqView droppedWhile(e.Function1 fn) {
        // k(f) does not use this: it goes through droppedWhileSeq, which constructs
        // DroppedWhileSeqView without calling any default.
        return DelegatedSeqViewOps.super.droppedWhile(fn);
    }

    @Override
    public final TransformedSeqView takenWhile(e.Function1 fn) {
        // takenWhileSeq and takenWhileIndexed construct TakenWhileSeqView directly instead of
        // coming here.
        return DelegatedSeqViewOps.super.takenWhile(fn);
    }

    @Override
    public final TransformedSeqView zipped(Walkable other) {
        // zippedIndexed forwards here; there is no OrderedLazyView-typed twin for zipped.
        return DelegatedSeqViewOps.super.zipped(other);
    }

    @Override
    public final TransformedSeqView reversed() {
        // reversed() and reverse() below are separate defaults on DelegatedSeqViewOps, with
        // TransformedSeqView and DelegatedSeqView return types respectively.
        return DelegatedSeqViewOps.super.reversed();
    }

    @Override
    public final TransformedSeqView taken(int n) {
        // takenSeq and takenIndexed forward here. n is passed unchanged with no range check in
        // this class, so a negative or oversized n is handled only by the default.
        return DelegatedSeqViewOps.super.taken(n);
    }

    @Override
    public final TransformedSeqView dropped(int n) {
        // droppedSeq and droppedIndexed forward here, again with n passed unchanged and no range
        // check in this class.
        return DelegatedSeqViewOps.super.dropped(n);
    }

    @Override
    public final DelegatedSeqView reverse() {
        // reverseGeneric calls the same DelegatedSeqViewOps default directly rather than going
        // through this method.
        return DelegatedSeqViewOps.super.reverse();
    }

    /**
     * The folds and reductions taking CollectionBuilders are split across DelegatedSeqViewOps, SeqSegmentOps, SeqViewLike and TraversableLike defaults. Each
     * overload keeps the interface named in its qualifier.
     */
    @Override
    public final Object prependElement(Object x, e.b.c.CollectionBuilders factory) {
        return DelegatedSeqViewOps.super.prependElement(x, factory);
    }

    @Override
    public final Object appendElement(Object x, e.b.c.CollectionBuilders factory) {
        return DelegatedSeqViewOps.super.appendElement(x, factory);
    }

    @Override
    public final DelegatedSeqView union(OrderedElements that) {
        // unionGeneric forwards here through this.union, so both return types share this default.
        return DelegatedSeqViewOps.super.union(that);
    }

    @Override
    public final DelegatedSeqView sorted(e.f.ObjectOrdering order) {
        // sortedGeneric forwards here through this.sorted.
        return DelegatedSeqViewOps.super.sorted(order);
    }

    @Override
    public final DelegatedSeqView sortBy(e.Function1 keyFn, e.f.ObjectOrdering order) {
        // Calls the sortBy default directly. sortByForced, by contrast, passes
        // DelegatedSeqViewOps.sortedBy inside a lambda to forced(m_2).
        return DelegatedSeqViewOps.super.sortBy(keyFn, order);
    }

    @Override
    public final ObjectIterator combinations(int n) {
        return DelegatedSeqViewOps.super.combinations(n);
    }

    @Override
    public final DelegatedSeqView distinct() {
        // distinctGeneric calls this same default directly rather than going through this method.
        return DelegatedSeqViewOps.super.distinct();
    }

    @Override
    public final String viewName() {
        return DelegatedSeqViewOps.super.viewName();
    }

    @Override
    public final SeqSlice take(int n) {
        // takeGeneric and takeView forward here through this.take, so this SeqSegmentOps default
        // serves all three names.
        return SeqSegmentOps.super.take(n);
    }

    @Override
    public final SeqSlice drop(int n) {
        // dropGeneric and dropView forward here through this.drop, so this SeqSegmentOps default
        // serves all three names.
        return SeqSegmentOps.super.drop(n);
    }

    @Override
    public final Object zip(Walkable that, e.b.c.CollectionBuilders factory) {
        // Needs a CollectionBuilders factory to build its result, unlike zipped(Walkable), which
        // reaches a DelegatedSeqViewOps default and takes none.
        return SeqSegmentOps.super.zip(that, factory);
    }

    @Override
    public final Object zipWithIndex(e.b.c.CollectionBuilders factory) {
        return SeqSegmentOps.super.zipWithIndex(factory);
    }

    @Override
    public final ObjectIterator grouped(int size) {
        return SeqSegmentOps.super.grouped(size);
    }

    @Override
    public final SeqSlice takeRight(int n) {
        // takeRightGeneric forwards here.
        return SeqSegmentOps.super.takeRight(n);
    }

    @Override
    public final SeqSlice dropRight(int n) {
        // dropRightGeneric forwards here.
        return SeqSegmentOps.super.dropRight(n);
    }

    /**
     * The cast assumes TraversableLike's tail() result is a LazyCollection. Any other result throws ClassCastException here.
     */
    @Override
    public final LazyCollection traversableTail() {
        // Calls TraversableLike.tail() explicitly. tail() on this object is overridden further
        // down to return SeqViewLike's tailView, so the two names reach different defaults.
        return (LazyCollection) TraversableLike.super.tail();
    }

    @Override
    public final String stringPrefix() {
        return SeqViewLike.super.stringPrefix();
    }

    @Override
    public final String collectionName() {
        return SeqViewLike.super.collectionName();
    }

    @Override
    public final String describe() {
        return SeqViewLike.super.describe();
    }

    @Override
    public final e.b.e.CollectingBuilder newBuilder() {
        return SeqViewLike.super.newBuilder();
    }

    @Override
    public final Object concat(TraversableOnce that, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.concat(that, factory);
    }

    @Override
    public final Object map(e.Function1 fn, e.b.c.CollectionBuilders factory) {
        // Builds its result with the factory. mapped and mappedSeq are the view-building paths
        // that take the same kind of function argument.
        return SeqViewLike.super.map(fn, factory);
    }

    @Override
    public final Object collect(app.core.D function, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.collect(function, factory);
    }

    @Override
    public final Object flatMap(e.Function1 function, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.flatMap(function, factory);
    }

    @Override
    public final OrderedLazyView flatten(e.Function1 fn) {
        return SeqViewLike.super.flatten(fn);
    }

    @Override
    public final LazyCollection filter(e.Function1 fn) {
        // filterGeneric reaches this same SeqViewLike default, widened to Object.
        return SeqViewLike.super.filter(fn);
    }

    @Override
    public final LazyCollection withFilter(e.Function1 fn) {
        // withFilterForm reaches this same default, typed as WithFilter.
        return SeqViewLike.super.withFilter(fn);
    }

    @Override
    public final e.Pair partition(e.Function1 fn) {
        return SeqViewLike.super.partition(fn);
    }

    @Override
    public final LazyCollection init() {
        // initGeneric reaches this same default.
        return SeqViewLike.super.init();
    }

    @Override
    public final LazyCollection slice(int begin, int end) {
        // Takes plain begin and end ints, unlike sliced(SliceRange) and sliceWithBounds, which
        // reach other defaults.
        return SeqViewLike.super.slice(begin, end);
    }

    @Override
    public final LazyCollection dropWhile(e.Function1 predicate) {
        // dropWhileGeneric reaches this same default directly.
        return SeqViewLike.super.dropWhile(predicate);
    }

    @Override
    public final LazyCollection takeWhile(e.Function1 predicate) {
        // takeWhileGeneric reaches this same default directly.
        return SeqViewLike.super.takeWhile(predicate);
    }

    @Override
    public final e.Pair span(e.Function1 predicate) {
        return SeqViewLike.super.span(predicate);
    }

    @Override
    public final e.Pair splitAt(int n) {
        return SeqViewLike.super.splitAt(n);
    }

    @Override
    public final Object scanLeft(Object initial, e.Function2 op, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.scanLeft(initial, op, factory);
    }

    @Override
    public final app.delegate.PersistentMap groupBy(e.Function1 fn) {
        return SeqViewLike.super.groupBy(fn);
    }

    @Override
    public final e.Pair unzip(e.Function1 fn) {
        return SeqViewLike.super.unzip(fn);
    }

    @Override
    public final LazyCollection filterNot(e.Function1 predicate) {
        // filterNotGeneric reaches this same default directly.
        return SeqViewLike.super.filterNot(predicate);
    }

    @Override
    public final LazyCollection tailView() {
        // tail() also returns this default's result, typed as Object.
        return SeqViewLike.super.tailView();
    }

    @Override
    public final String toString() {
        // Uses sequenceString rather than describe() or mkString, so the printed form is whatever
        // that SeqViewLike default produces.
        return SeqViewLike.super.sequenceString();
    }

    @Override
    public final OrderedCollection toSeqCollection() {
        return SeqPrintable.super.toSeqCollection();
    }

    @Override
    public final String mkString() {
        return SeqPrintable.super.mkString();
    }

    @Override
    public final String mkStringSeparated(String separator) {
        return SeqPrintable.super.mkStringSeparated(separator);
    }

    @Override
    public final String mkStringWrapped(String left, String sep, String right) {
        return SeqPrintable.super.mkStringWrapped(left, sep, right);
    }

    /**
     * Goes to the static SeqPrintable.addStringTo with this as the source rather than to an inherited default.
     */
    @Override
    public final StringBuilder addString(StringBuilder builder, String left, String sep, String right) {
        return SeqPrintable.addStringTo(this, builder, left, sep, right);
    }

    @Override
    public final e.b.c.CollectionCompanion companion() {
        return OrderedCollection.super.companion();
    }

    @Override
    public final OrderedCollection seqCollection() {
        return OrderedCollection.super.seqCollection();
    }

    @Override
    public final OrderedCollection thisCollection() {
        return IndexedSeqSource.super.thisCollection();
    }

    @Override
    public final OrderedCollection toCollection(Object repr) {
        return IndexedSeqSource.super.toCollection(repr);
    }

    @Override
    public final e.b.f.IntRangeSeq indices() {
        return IndexedSeqSource.super.indices();
    }

    @Override
    public final int lengthCompare(int n) {
        return IndexedSeqSource.super.lengthCompare(n);
    }

    @Override
    public final boolean isEmpty() {
        // isEmpty and size come from IndexedSeqSource, while nonEmpty further down comes from
        // FoldableLike, so the two emptiness checks reach different defaults.
        return IndexedSeqSource.super.isEmpty();
    }

    @Override
    public final int size() {
        return IndexedSeqSource.super.size();
    }

    @Override
    public final int segmentLength(e.Function1 predicate, int from) {
        return IndexedSeqSource.super.segmentLength(predicate, from);
    }

    @Override
    public final int indexWhereFrom(e.Function1 predicate, int from) {
        return IndexedSeqSource.super.indexWhereFrom(predicate, from);
    }

    @Override
    public final int lastIndexWhereBefore(e.Function1 predicate, int end) {
        return IndexedSeqSource.super.lastIndexWhereBefore(predicate, end);
    }

    @Override
    public final ObjectIterator reverseIterator() {
        return IndexedSeqSource.super.reverseIterator();
    }

    @Override
    public final boolean contains(Object x) {
        return IndexedSeqSource.super.contains(x);
    }

    @Override
    public final boolean corresponds(OrderedElements that, e.Function2 test) {
        return IndexedSeqSource.super.corresponds(that, test);
    }

    @Override
    public final OrderedCollection seq() {
        // seqElements returns this same default typed as OrderedElements.
        return IndexedSeqSource.super.seq();
    }

    @Override
    public final e.b.d.CollectionView view() {
        return IndexedSeqSource.super.view();
    }

    @Override
    public final DelegatedSeqView toSequence() {
        return IndexedSeqSource.super.toSequence();
    }

    @Override
    public final boolean isDefinedAt(int index) {
        return IndexedSearch.super.isDefinedAt(index);
    }

    @Override
    public final int indexWhere(e.Function1 predicate) {
        return IndexedSearch.super.indexWhere(predicate);
    }

    @Override
    public final int lastIndexWhere(e.Function1 predicate) {
        return IndexedSearch.super.lastIndexWhere(predicate);
    }

    @Override
    public final int indexOf(Object x) {
        return IndexedSearch.super.indexOf(x);
    }

    @Override
    public final int indexOfFrom(Object x, int fromIndex) {
        return IndexedSearch.super.indexOfFrom(x, fromIndex);
    }

    @Override
    public final int prefixLength(e.Function1 predicate) {
        return IndexedSearch.super.prefixLength(predicate);
    }

    /**
     * hashCode and equals both come from IndexedSearch, so they agree. Switching one of them to another
     * interface's default but not the other can break the equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        return IndexedSearch.super.sequenceHash();
    }

    @Override
    public final boolean equals(Object other) {
        return IndexedSearch.super.sameSequence(other);
    }

    @Override
    public final void foreach(e.Function1 action) {
        IterableLike.super.foreach(action);
    }

    @Override
    public final boolean forall(e.Function1 predicate) {
        return IterableLike.super.forall(predicate);
    }

    @Override
    public final boolean exists(e.Function1 fn) {
        return IterableLike.super.exists(fn);
    }

    @Override
    public final app.core.Optional find(e.Function1 predicate) {
        return IterableLike.super.find(predicate);
    }

    @Override
    public final Object foldLeft(Object init, e.Function2 op) {
        // foldLeft comes from IterableLike, while fold, foldRight, foldSequential and reduce come
        // from FoldableLike.
        return IterableLike.super.foldLeft(init, op);
    }

    @Override
    public final ObjectIterator toIterator() {
        return IterableLike.super.toIterator();
    }

    @Override
    public final Object head() {
        // head() comes from IterableLike, while headOption() and last() come from TraversableLike.
        // The empty case for each is left to the default that supplies it.
        return IterableLike.super.head();
    }

    @Override
    public final void copyToArray(Object array, int start, int len) {
        IterableLike.super.copyToArray(array, start, len);
    }

    @Override
    public final boolean sameElements(Walkable that) {
        return IterableLike.super.sameElements(that);
    }

    @Override
    public final e.b.d.StrictSeq toStrictSeq() {
        return IterableLike.super.toStrictSeq();
    }

    @Override
    public final boolean canEqual(Object elem) {
        return IterableLike.super.canEqual(elem);
    }

    @Override
    public final e.b.e.CollectingBuilder genericBuilder() {
        // genericBuilder is the only member taken from CompanionOps.
        return e.b.c.CompanionOps.super.genericBuilder();
    }

    @Override
    public final Object reprGeneric() {
        return TraversableLike.super.reprGeneric();
    }

    @Override
    public final boolean hasDefiniteSize() {
        return TraversableLike.super.hasDefiniteSize();
    }

    @Override
    public final Object filterImpl(e.Function1 predicate, boolean isFlipped) {
        return TraversableLike.super.filterImpl(predicate, isFlipped);
    }

    @Override
    public final app.core.Optional headOption() {
        return TraversableLike.super.headOption();
    }

    @Override
    public final Object last() {
        return TraversableLike.super.last();
    }

    @Override
    public final Object sliceWithBounds(int from, int until, int delta) {
        return TraversableLike.super.sliceWithBounds(from, until, delta);
    }

    @Override
    public final Object sliceByDelta(int from, int until) {
        return TraversableLike.super.sliceByDelta(from, until);
    }

    @Override
    public final TraversableCollection toTraversable() {
        return TraversableLike.super.toTraversable();
    }

    @Override
    public final Object convertTo(e.b.c.CollectionBuilders factory) {
        return TraversableLike.super.convertTo(factory);
    }

    @Override
    public final ParallelCopy parallel() {
        // parallel is the only member taken from ParallelSource.
        return ParallelSource.super.parallel();
    }

    @Override
    public final app.delegate.ImmutableList toList() {
        return FoldableLike.super.toList();
    }

    @Override
    public final boolean nonEmpty() {
        return FoldableLike.super.nonEmpty();
    }

    @Override
    public final int count(e.Function1 f) {
        return FoldableLike.super.count(f);
    }

    @Override
    public final app.core.Optional collectFirst(app.core.D function) {
        return FoldableLike.super.collectFirst(function);
    }

    @Override
    public final Object fold(Object initial, e.Function2 op) {
        return FoldableLike.super.fold(initial, op);
    }

    @Override
    public final Object foldRight(Object init, e.Function2 op) {
        return FoldableLike.super.foldRight(init, op);
    }

    @Override
    public final Object foldSequential(Object init, e.Function2 op) {
        return FoldableLike.super.foldSequential(init, op);
    }

    @Override
    public final Object reduce(e.Function2 op) {
        return FoldableLike.super.reduce(op);
    }

    @Override
    public final Object foldCombined(Object x, e.Function2 op) {
        return FoldableLike.super.foldCombined(x, op);
    }

    @Override
    public final Object sum(e.f.ObjectNumeric numeric) {
        return FoldableLike.super.sum(numeric);
    }

    @Override
    public final Object max(e.f.ObjectOrdering order) {
        return FoldableLike.super.max(order);
    }

    @Override
    public final Object min(e.f.ObjectOrdering order) {
        return FoldableLike.super.min(order);
    }

    @Override
    public final Object maxBy(e.Function1 key, e.f.ObjectOrdering order) {
        return FoldableLike.super.maxBy(key, order);
    }

    @Override
    public final void copyToBuffer(app.array.GrowingBuffer to) {
        FoldableLike.super.copyToBuffer(to);
    }

    @Override
    public final void copyToArrayFrom(Object array, int start) {
        FoldableLike.super.copyToArrayFrom(array, start);
    }

    @Override
    public final Object toArray(e.h.ClassTag type) {
        return FoldableLike.super.toArray(type);
    }

    @Override
    public final app.delegate.ImmutableList toStream() {
        return FoldableLike.super.toStream();
    }

    @Override
    public final e.b.d.VectorSeq toIndexedSeq() {
        return FoldableLike.super.toIndexedSeq();
    }

    @Override
    public final app.array.GrowingBuffer toBuffer() {
        return FoldableLike.super.toBuffer();
    }

    @Override
    public final e.b.d.ImmutableKeySet toSet() {
        return FoldableLike.super.toSet();
    }

    @Override
    public final e.b.d.StrictVector toVector() {
        return FoldableLike.super.toVector();
    }

    @Override
    public final app.delegate.PersistentMap toMap(app.core.P evidence) {
        return FoldableLike.super.toMap(evidence);
    }

    @Override
    public final int knownSize() {
        // knownSize is the only member taken from TraversableOnce; size() comes from
        // IndexedSeqSource instead.
        return TraversableOnce.super.knownSize();
    }

    @Override
    public final app.core.D andThenPartial(e.Function1 after) {
        // andThenPartial, lift, applyOrElse and runWith use the app.core.D defaults.
        // andThen(e.Function1) is the exception: this class builds its result itself.
        return app.core.D.super.andThenPartial(after);
    }

    @Override
    public final e.Function1 lift() {
        return app.core.D.super.lift();
    }

    @Override
    public final Object applyOrElse(Object x, e.Function1 fallback) {
        return app.core.D.super.applyOrElse(x, fallback);
    }

    @Override
    public final e.Function1 runWith(e.Function1 action) {
        return app.core.D.super.runWith(action);
    }

    /**
     * The primitive-specialised apply variants use DelegatedSeqView's defaults directly. They do not go through
     * apply(Object) or get(int) here.
     */
    @Override
    public final boolean apply$mcZI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcZI$sp(v1);
    }

    @Override
    public final double apply$mcDI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcDI$sp(v1);
    }

    @Override
    public final float apply$mcFI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcFI$sp(v1);
    }

    @Override
    public final int apply$mcII$sp(int v1) {
        return DelegatedSeqView.super.apply$mcII$sp(v1);
    }

    @Override
    public final long apply$mcJI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcJI$sp(v1);
    }

    @Override
    public final void apply$mcVI$sp(int v1) {
        DelegatedSeqView.super.apply$mcVI$sp(v1);
    }

    @Override
    public final e.Function1 compose(e.Function1 before) {
        // compose uses the DelegatedSeqView default, while andThen is built in this class, so the
        // two directions of composition share no code here.
        return DelegatedSeqView.super.compose(before);
    }

    /**
     * The delegate's own iterator.
     */
    @Override
    public final ObjectIterator elementIterator() {
        // The iterator comes straight from the delegate, so iteration does not pass through
        // get(int) on this object.
        return delegate.elementIterator();
    }

    /**
     * length() and get(int) are the only reads of the delegate.
     */
    @Override
    public final int length() {
        // Nothing is cached: each call asks the delegate again, so a change in the delegate's
        // length shows at once.
        return delegate.length();
    }

    @Override
    public final Object get(int i) {
        // The index is passed on unchanged. Any bounds checking comes from the delegate, and
        // apply(Object) reaches this method too.
        return delegate.get(i);
    }

    @Override
    public final e.Function1 andThen(e.Function1 g) {
        // Constructs a new app.core.H from this and g on every call instead of using an interface
        // default, so each call returns a distinct object.
        return new app.core.H(this, g);
    }

    /**
     * The argument goes through org.a.c.F.unboxInt before isDefinedAt, so isDefinedAt(Object) accepts any Object and returns isDefinedAt's
     * answer for the converted value.
     */
    @Override
    public final boolean isDefinedAt(Object x) {
        // Calls this.isDefinedAt again with the converted value. apply(Object) applies the same
        // conversion before get(int), so both methods see the same index.
        return this.isDefinedAt(org.a.c.F.unboxInt(x));
    }

    /**
     * The only constructor. It stores the given reference as is rather than copying the source.
     */
    public DelegatingSeqView(IndexedSeqSource delegate) {
        // throw null raises a NullPointerException here, so a null delegate fails at construction
        // instead of at the first length() or get(int) call.
        if (delegate == null)
            throw null;
        // Assigned only after the null check, so every constructed instance holds a non-null
        // delegate.
        this.delegate = delegate;
    }

    /**
     * Returns the same default as seq() under the OrderedElements return type; keep both pointing at the same
     * default.
     */
    @Override
    public final OrderedElements seqElements() {
        return IndexedSeqSource.super.seq();
    }

    /**
     * thisTraversable() and thisIterable() return IndexedSeqSource's thisCollection(), the same value as thisCollection() above, under narrower return types.
     */
    @Override
    public final TraversableCollection thisTraversable() {
        return IndexedSeqSource.super.thisCollection();
    }

    @Override
    public final IterableCollection thisIterable() {
        return IndexedSeqSource.super.thisCollection();
    }

    /**
     * seqFoldable(), seqTraversable() and seqIterable() all return OrderedCollection's seqCollection(), the same value seqCollection() gives.
     */
    @Override
    public final FoldableLike seqFoldable() {
        // The cast throws ClassCastException if seqCollection() returns something that is not a
        // FoldableLike. The two methods below need no cast because the declared return types
        // already fit.
        return (FoldableLike) OrderedCollection.super.seqCollection();
    }

    @Override
    public final TraversableCollection seqTraversable() {
        return OrderedCollection.super.seqCollection();
    }

    @Override
    public final IterableCollection seqIterable() {
        return OrderedCollection.super.seqCollection();
    }

    /**
     * The Object-typed members from here to filterGeneric(e.Function1) repeat SeqViewLike defaults already exposed above (tailView,
     * filterNot, takeWhile, dropWhile, init, withFilter, filter) under wider return types.
     */
    @Override
    public final Object tail() {
        // Because this overrides tail(), calling tail() on this object never runs the
        // TraversableLike default; only traversableTail reaches it, through TraversableLike.super.
        return SeqViewLike.super.tailView();
    }

    @Override
    public final Object filterNotGeneric(e.Function1 predicate) {
        return SeqViewLike.super.filterNot(predicate);
    }

    @Override
    public final Object takeWhileGeneric(e.Function1 predicate) {
        return SeqViewLike.super.takeWhile(predicate);
    }

    @Override
    public final Object dropWhileGeneric(e.Function1 predicate) {
        return SeqViewLike.super.dropWhile(predicate);
    }

    /**
     * Calls this.slice(begin, end) so the result goes through the final override above and cannot
     * drift from it.
     */
    @Override
    public final Object sliceGeneric(int begin, int end) {
        return this.slice(begin, end);
    }

    @Override
    public final Object initGeneric() {
        return SeqViewLike.super.init();
    }

    @Override
    public final e.b.c.WithFilter withFilterForm(e.Function1 predicate) {
        return SeqViewLike.super.withFilter(predicate);
    }

    @Override
    public final Object filterGeneric(e.Function1 fn) {
        return SeqViewLike.super.filter(fn);
    }

    /**
     * Routes through this.droppedWhileSeq(f), so k(f) returns the same kind of new DroppedWhileSeqView that
     * droppedWhileSeq(f) builds.
     */
    @Override
    public final ConcatSource k(e.Function1 f) {
        return this.droppedWhileSeq(f);
    }

    /**
     * These forward to the matching method on this, so each pair of return types shares one
     * implementation. dropRightGeneric uses dropRight, takeRightGeneric uses takeRight, dropGeneric and
     * dropView use drop, takeGeneric and takeView use take.
     */
    @Override
    public final Object dropRightGeneric(int n) {
        return this.dropRight(n);
    }

    @Override
    public final Object takeRightGeneric(int n) {
        return this.takeRight(n);
    }

    @Override
    public final Object dropGeneric(int n) {
        return this.drop(n);
    }

    @Override
    public final LazyCollection dropView(int n) {
        return this.drop(n);
    }

    @Override
    public final Object takeGeneric(int n) {
        return this.take(n);
    }

    @Override
    public final LazyCollection takeView(int n) {
        return this.take(n);
    }

    /**
     * distinctGeneric and reverseGeneric return DelegatedSeqViewOps's distinct() and reverse() as Object, the same results distinct() and
     * reverse() give.
     */
    @Override
    public final Object distinctGeneric() {
        return DelegatedSeqViewOps.super.distinct();
    }

    /**
     * keyFn and order are captured, not evaluated: DelegatedSeqViewOps.sortedBy(this, keyFn, order) runs only when the lambda is
     * invoked. The intersection cast makes the lambda an m_2, a Serializable and an e.au at once.
     * It can be serialized only if keyFn and order can. Dropping Serializable from the cast makes it
     * non-serializable.
     */
    @Override
    public final Object sortByForced(e.Function1 keyFn, e.f.ObjectOrdering order) {
        // this.forced is the final override near the top, which passes the lambda on to
        // DelegatedSeqViewOps.super.forced.
        return this.forced((m_2 & Serializable & e.au) () -> DelegatedSeqViewOps.sortedBy(this, keyFn, order));
    }

    @Override
    public final Object sortedGeneric(e.f.ObjectOrdering order) {
        return this.sorted(order);
    }

    @Override
    public final Object unionGeneric(OrderedElements that) {
        return this.union(that);
    }

    @Override
    public final Object reverseGeneric() {
        return DelegatedSeqViewOps.super.reverse();
    }

    /**
     * Each operation has an OrderedLazyView-typed and an IndexedLazyView-typed name with one body. droppedSeq and droppedIndexed use
     * dropped, takenSeq and takenIndexed use taken.
     */
    @Override
    public final OrderedLazyView droppedSeq(int n) {
        return this.dropped(n);
    }

    @Override
    public final IndexedLazyView droppedIndexed(int n) {
        return this.dropped(n);
    }

    @Override
    public final OrderedLazyView takenSeq(int n) {
        return this.taken(n);
    }

    @Override
    public final IndexedLazyView takenIndexed(int n) {
        return this.taken(n);
    }

    @Override
    public final IndexedLazyView zippedIndexed(Walkable that) {
        return this.zipped(that);
    }

    /**
     * The OrderedLazyView/IndexedLazyView pairs from here on each build a new wrapper (MappedSeqView,
     * FlatMappedSeqView, FilteredSeqView, DroppedWhileSeqView, TakenWhileSeqView, ForcedSeqView) holding this
     * and the argument. Nothing is cached, and both names of a pair construct the same class.
     */
    @Override
    public final OrderedLazyView mappedSeq(e.Function1 f) {
        // Passes this, not the delegate, so the wrapper sees this object as its source.
        return new MappedSeqView(this, f);
    }

    @Override
    public final IndexedLazyView mappedIndexed(e.Function1 f) {
        return new MappedSeqView(this, f);
    }

    @Override
    public final OrderedLazyView flatMappedSeq(e.Function1 f) {
        return new FlatMappedSeqView(this, f);
    }

    @Override
    public final IndexedLazyView flatMappedIndexed(e.Function1 f) {
        return new FlatMappedSeqView(this, f);
    }

    /**
     * range, suffix and that are passed to sliced, appended and zipped on this, so both return
     * types share those implementations.
     */
    @Override
    public final OrderedLazyView slicedSeq(e.b.c.SliceRange range) {
        return this.sliced(range);
    }

    @Override
    public final IndexedLazyView slicedIndexed(e.b.c.SliceRange range) {
        return this.sliced(range);
    }

    @Override
    public final OrderedLazyView filteredSeq(e.Function1 f) {
        return new FilteredSeqView(this, f);
    }

    @Override
    public final IndexedLazyView filteredIndexed(e.Function1 f) {
        return new FilteredSeqView(this, f);
    }

    @Override
    public final OrderedLazyView droppedWhileSeq(e.Function1 f) {
        return new DroppedWhileSeqView(this, f);
    }

    @Override
    public final IndexedLazyView droppedWhileIndexed(e.Function1 f) {
        return new DroppedWhileSeqView(this, f);
    }

    @Override
    public final OrderedLazyView takenWhileSeq(e.Function1 f) {
        return new TakenWhileSeqView(this, f);
    }

    @Override
    public final IndexedLazyView takenWhileIndexed(e.Function1 f) {
        return new TakenWhileSeqView(this, f);
    }

    @Override
    public final OrderedLazyView appendedSeq(ConcatSource suffix) {
        return this.appended(suffix);
    }

    @Override
    public final IndexedLazyView appendedIndexed(ConcatSource suffix) {
        return this.appended(suffix);
    }

    @Override
    public final OrderedLazyView forcedSeq(m_2 forced) {
        // Constructs ForcedSeqView directly, whereas forced(m_2) and sortByForced go through the
        // DelegatedSeqViewOps default.
        return new ForcedSeqView(this, forced);
    }

    @Override
    public final IndexedLazyView forcedIndexed(m_2 forced) {
        return new ForcedSeqView(this, forced);
    }

    /**
     * The argument is converted with org.a.c.F.unboxInt and passed to b, so applying this object as a
     * function gives the same result as calling b with the converted value.
     */
    @Override
    public final Object apply(Object v1) {
        // Reads through this.get and therefore delegate.get. isDefinedAt(Object) uses the same
        // conversion, so both methods see the same index for a given argument.
        return this.get(org.a.c.F.unboxInt(v1));
    }
}
