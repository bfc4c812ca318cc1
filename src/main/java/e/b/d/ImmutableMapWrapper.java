/*
 * Holds one PersistentMap and implements a long list of collection interfaces. For nearly every
 * member it names which interface's default implementation to run, because Java requires the class
 * to choose explicitly wherever it inherits more than one default for the same method. Four
 * generic methods call the stored map directly through underlying(). Several overloads forward to
 * sibling methods on this class, so changing one method can silently change others. The only state
 * is the final map field, assigned once in the constructor; nothing here mutates it.
 */
package e.b.d;

import app.view.TraversableCollection;
import app.view.TraversableLike;
import app.view.FoldableLike;
import app.view.MapProxyOps;
import app.core.m_2;
import app.delegate.ImmutableList;
import app.delegate.PersistentMap;

// Wraps a collection and forwards every operation to the interfaces' default implementations.
public final class ImmutableMapWrapper implements e.b.WrappingMap, e.b.WrappedMapReads, app.view.SegmentLike, MapProxyOps, e.Proxy, PersistentMap, SizedIndices, e.b.MapKindOps, app.core.D, SeqViewCompanion, app.view.IterableLike, e.b.c.CompanionOps,
        TraversableLike, e.b.ParallelSource, FoldableLike, app.view.TraversableOnce
{
    /**
     * The wrapped value is set once in the constructor and never reassigned. Both underlying() and wrappedValue()
     * hand out this same reference.
     */
    private final PersistentMap map;
    
    @Override
    public final e.b.WrappingMap repr() {
        // reprShrinkable() and reprGeneric() call WrappingMap's repr() default directly rather
        // than this method. Editing this body alone therefore leaves those two on the old
        // behaviour.
        return e.b.WrappingMap.super.repr();
    }
    
    @Override
    public final e.b.WrappingMap wrapEmpty() {
        // emptyFilteredMap() and emptyMap() also call WrappingMap.super.wrapEmpty() directly. A
        // change made here does not reach them, so all three must be edited together to stay in
        // step.
        return e.b.WrappingMap.super.wrapEmpty();
    }
    
    @Override
    public final e.b.WrappingMap wrapUpdated(final Object key, final Object value) {
        // updated(key, value) calls this method and casts its result to PersistentMap. Whatever
        // this returns must therefore also be a PersistentMap, or updated throws
        // ClassCastException.
        return e.b.WrappingMap.super.wrapUpdated(key, value);
    }
    
    @Override
    public final e.b.WrappingMap wrapRemoved(final Object key) {
        // Both minus(key) and removed(key) call this method. A change here affects three public
        // entry points at once, each under a different declared return type.
        return e.b.WrappingMap.super.wrapRemoved(key);
    }
    
    @Override
    public final PersistentMap plus(final e.Pair pair) {
        // plusEntry(pair) forwards here, so both names produce the same result for the same pair.
        return e.b.WrappingMap.super.plus(pair);
    }
    
    @Override
    public final e.b.WrappingMap wrapPlusAll(final app.view.TraversableOnce entries) {
        // plusAll(entries) calls this and casts the returned WrappingMap to PersistentMap. A
        // result of any other runtime type makes plusAll fail with ClassCastException.
        return e.b.WrappingMap.super.wrapPlusAll(entries);
    }
    
    @Override
    public final ImmutableKeySet keySet() {
        // keysAsSet() calls WrappingMap.super.keySet() itself instead of this method. Keep the two
        // in step by hand if either changes.
        return e.b.WrappingMap.super.keySet();
    }
    
    @Override
    public final PersistentMap filterKeys(final e.Function1 keep) {
        return e.b.WrappingMap.super.filterKeys(keep);
    }
    
    @Override
    public final PersistentMap mapValues(final e.Function1 function) {
        return e.b.WrappingMap.super.mapValues(function);
    }
    
    @Override
    public final app.core.Optional get(final Object key) {
        // get, getOrElse, apply, containsKey, isDefinedAt, keys and values all run
        // WrappedMapReads's defaults. Moving only one lookup to another supertype could let two of
        // them disagree about whether a key is present.
        return e.b.WrappedMapReads.super.get(key);
    }
    
    @Override
    public final e.b.ObjectIterator elementIterator() {
        return e.b.WrappedMapReads.super.elementIterator();
    }
    
    @Override
    public final boolean isEmpty() {
        return e.b.WrappedMapReads.super.isEmpty();
    }
    
    @Override
    public final Object getOrElse(final Object key, final m_2 fallback) {
        return e.b.WrappedMapReads.super.getOrElse(key, fallback);
    }
    
    /**
     * apply(Object) takes WrappedMapReads's default, while the primitive-specialised apply$mc...$sp
     * variants below take WrappingMap's.
     */
    @Override
    public final Object apply(final Object key) {
        return e.b.WrappedMapReads.super.apply(key);
    }
    
    @Override
    public final boolean containsKey(final Object key) {
        return e.b.WrappedMapReads.super.containsKey(key);
    }
    
    @Override
    public final boolean isDefinedAt(final Object key) {
        return e.b.WrappedMapReads.super.isDefinedAt(key);
    }
    
    @Override
    public final e.b.ObjectIterator keysIterator() {
        return e.b.WrappedMapReads.super.keysIterator();
    }
    
    @Override
    public final app.view.IterableCollection keys() {
        return e.b.WrappedMapReads.super.keys();
    }
    
    @Override
    public final app.view.IterableCollection values() {
        return e.b.WrappedMapReads.super.values();
    }
    
    @Override
    public final e.b.ObjectIterator valuesIterator() {
        return e.b.WrappedMapReads.super.valuesIterator();
    }
    
    @Override
    public final Object defaultValue(final Object key) {
        // defaultValue comes from WrappedMapReads, while withDefaultValue further down comes from
        // PersistentMap. The two are served by different supertypes.
        return e.b.WrappedMapReads.super.defaultValue(key);
    }
    
    @Override
    public final e.b.FilteredMap filterNot(final e.Function1 keep) {
        // This runs the WrappedMapReads default with this wrapper as receiver. filterNotGeneric
        // instead casts the stored map to MapKindOps and calls filterNot on that map, so the two
        // start from different objects.
        return e.b.WrappedMapReads.super.filterNot(keep);
    }
    
    @Override
    public final StringBuilder addString(final StringBuilder to, final String start, final String sep, final String end) {
        // addString comes from WrappingMap, while mkString, mkStringWrapped, mkStringSeparated and
        // stringPrefix come from MapProxyOps.
        return e.b.WrappingMap.super.addString(to, start, sep, end);
    }
    
    @Override
    public final e.b.ObjectIterator grouped(final int size) {
        // SegmentLike supplies grouped, dropRight, takeRight, zip, zipWithIndex and sameElements.
        // takeRightGeneric and dropRightGeneric reach takeRight and dropRight through this class's
        // own methods.
        return app.view.SegmentLike.super.grouped(size);
    }
    
    @Override
    public final app.view.IterableCollection dropRight(final int n) {
        return app.view.SegmentLike.super.dropRight(n);
    }
    
    @Override
    public final app.view.IterableCollection takeRight(final int n) {
        return app.view.SegmentLike.super.takeRight(n);
    }
    
    @Override
    public final Object zip(final e.b.Walkable other, final e.b.c.CollectionBuilders builderFactory) {
        return app.view.SegmentLike.super.zip(other, builderFactory);
    }
    
    @Override
    public final Object zipWithIndex(final e.b.c.CollectionBuilders builderFactory) {
        return app.view.SegmentLike.super.zipWithIndex(builderFactory);
    }
    
    @Override
    public final boolean sameElements(final e.b.Walkable other) {
        return app.view.SegmentLike.super.sameElements(other);
    }
    
    @Override
    public final void foreach(final e.Function1 action) {
        // From here through stringPrefix, traversal, folds, slicing, copying and conversions all
        // take MapProxyOps's defaults.
        MapProxyOps.super.foreach(action);
    }
    
    @Override
    public final boolean nonEmpty() {
        return MapProxyOps.super.nonEmpty();
    }
    
    @Override
    public final int size() {
        // Size questions are split across three supertypes: isEmpty from WrappedMapReads, nonEmpty
        // and size from MapProxyOps, and knownSize from TraversableOnce.
        return MapProxyOps.super.size();
    }
    
    @Override
    public final Object concat(final app.view.TraversableOnce other, final e.b.c.CollectionBuilders builderFactory) {
        return MapProxyOps.super.concat(other, builderFactory);
    }
    
    @Override
    public final Object map(final e.Function1 function, final e.b.c.CollectionBuilders builderFactory) {
        return MapProxyOps.super.map(function, builderFactory);
    }
    
    @Override
    public final Object flatMap(final e.Function1 function, final e.b.c.CollectionBuilders builderFactory) {
        return MapProxyOps.super.flatMap(function, builderFactory);
    }
    
    @Override
    public final Object collect(final app.core.D function, final e.b.c.CollectionBuilders builderFactory) {
        return MapProxyOps.super.collect(function, builderFactory);
    }
    
    @Override
    public final e.Pair partition(final e.Function1 predicate) {
        return MapProxyOps.super.partition(predicate);
    }
    
    @Override
    public final PersistentMap groupBy(final e.Function1 key) {
        return MapProxyOps.super.groupBy(key);
    }
    
    @Override
    public final boolean forall(final e.Function1 predicate) {
        return MapProxyOps.super.forall(predicate);
    }
    
    @Override
    public final boolean exists(final e.Function1 predicate) {
        return MapProxyOps.super.exists(predicate);
    }
    
    @Override
    public final int count(final e.Function1 predicate) {
        return MapProxyOps.super.count(predicate);
    }
    
    @Override
    public final app.core.Optional find(final e.Function1 predicate) {
        return MapProxyOps.super.find(predicate);
    }
    
    @Override
    public final Object foldSequential(final Object initial, final e.Function2 op) {
        return MapProxyOps.super.foldSequential(initial, op);
    }
    
    @Override
    public final Object fold(final Object initial, final e.Function2 op) {
        // fold, foldLeft, foldRight and foldSequential use MapProxyOps. foldCombined, with the
        // same parameter shape, uses FoldableLike instead.
        return MapProxyOps.super.fold(initial, op);
    }
    
    @Override
    public final Object foldLeft(final Object initial, final e.Function2 op) {
        return MapProxyOps.super.foldLeft(initial, op);
    }
    
    @Override
    public final Object foldRight(final Object initial, final e.Function2 op) {
        return MapProxyOps.super.foldRight(initial, op);
    }
    
    @Override
    public final Object reduce(final e.Function2 op) {
        return MapProxyOps.super.reduce(op);
    }
    
    @Override
    public final Object scanLeft(final Object initial, final e.Function2 op, final e.b.c.CollectionBuilders builderFactory) {
        return MapProxyOps.super.scanLeft(initial, op, builderFactory);
    }
    
    @Override
    public final Object sum(final e.f.ObjectNumeric numeric) {
        return MapProxyOps.super.sum(numeric);
    }
    
    @Override
    public final Object max(final e.f.ObjectOrdering order) {
        // max and min order elements through the given ObjectOrdering. maxBy, which first maps
        // each element through a key function, comes from FoldableLike.
        return MapProxyOps.super.max(order);
    }
    
    @Override
    public final Object min(final e.f.ObjectOrdering order) {
        return MapProxyOps.super.min(order);
    }
    
    @Override
    public final Object head() {
        return MapProxyOps.super.head();
    }
    
    @Override
    public final app.core.Optional headOption() {
        return MapProxyOps.super.headOption();
    }
    
    @Override
    public final TraversableCollection tailCollection() {
        // tail() calls MapProxyOps.super.tailCollection() directly, not this method.
        return MapProxyOps.super.tailCollection();
    }
    
    @Override
    public final Object last() {
        return MapProxyOps.super.last();
    }
    
    @Override
    public final TraversableCollection init() {
        // initGeneric() calls MapProxyOps.super.init() directly, so an edit here does not reach
        // it.
        return MapProxyOps.super.init();
    }
    
    @Override
    public final TraversableCollection drop(final int n) {
        // dropGeneric(n) calls this method, so any change here also alters dropGeneric.
        return MapProxyOps.super.drop(n);
    }
    
    @Override
    public final TraversableCollection take(final int n) {
        // takeGeneric(n) calls this method, so both names stay in step.
        return MapProxyOps.super.take(n);
    }
    
    @Override
    public final TraversableCollection slice(final int from, final int until) {
        // sliceGeneric calls this method. For example, sliceGeneric(2, 5) becomes this.slice(2,
        // 5), which runs MapProxyOps.super.slice(2, 5) with the same bounds unchanged.
        return MapProxyOps.super.slice(from, until);
    }
    
    @Override
    public final e.Pair span(final e.Function1 predicate) {
        return MapProxyOps.super.span(predicate);
    }
    
    @Override
    public final e.Pair splitAt(final int n) {
        return MapProxyOps.super.splitAt(n);
    }
    
    @Override
    public final void copyToBuffer(final app.array.GrowingBuffer to) {
        MapProxyOps.super.copyToBuffer(to);
    }
    
    @Override
    public final void copyToArray(final Object array, final int start, final int len) {
        MapProxyOps.super.copyToArray(array, start, len);
    }
    
    @Override
    public final void copyToArrayFrom(final Object array, final int start) {
        MapProxyOps.super.copyToArrayFrom(array, start);
    }
    
    @Override
    public final Object toArray(final e.h.ClassTag type) {
        return MapProxyOps.super.toArray(type);
    }
    
    @Override
    public final ImmutableList toStream() {
        return MapProxyOps.super.toStream();
    }
    
    @Override
    public final e.b.OrderedCollection toSeq() {
        // seqElements() calls MapProxyOps.super.toSeq() directly rather than this method.
        return MapProxyOps.super.toSeq();
    }
    
    @Override
    public final VectorSeq toIndexedSeq() {
        return MapProxyOps.super.toIndexedSeq();
    }
    
    @Override
    public final app.array.GrowingBuffer toBuffer() {
        return MapProxyOps.super.toBuffer();
    }
    
    @Override
    public final StrictSeq toStrictSeq() {
        return MapProxyOps.super.toStrictSeq();
    }
    
    @Override
    public final ImmutableKeySet toSet() {
        // toSet and keySet share the ImmutableKeySet return type but come from different
        // supertypes: toSet from MapProxyOps and keySet from WrappingMap.
        return MapProxyOps.super.toSet();
    }
    
    @Override
    public final PersistentMap toMap(final app.core.P evidence) {
        return MapProxyOps.super.toMap(evidence);
    }
    
    @Override
    public final TraversableCollection toTraversable() {
        return MapProxyOps.super.toTraversable();
    }
    
    @Override
    public final e.b.ObjectIterator toIterator() {
        return MapProxyOps.super.toIterator();
    }
    
    @Override
    public final String mkStringWrapped(final String start, final String sep, final String end) {
        return MapProxyOps.super.mkStringWrapped(start, sep, end);
    }
    
    @Override
    public final String mkStringSeparated(final String sep) {
        return MapProxyOps.super.mkStringSeparated(sep);
    }
    
    @Override
    public final String mkString() {
        return MapProxyOps.super.mkString();
    }
    
    @Override
    public final String stringPrefix() {
        return MapProxyOps.super.stringPrefix();
    }
    
    /**
     * hashCode, equals and toString all come from e.Proxy rather than Object. Keep the three on the
     * same supertype so that objects which compare equal also hash alike.
     */
    @Override
    public final int hashCode() {
        return e.Proxy.super.valueHash();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // canEqual comes from IterableLike, not from e.Proxy like equals and hashCode.
        return e.Proxy.super.sameValue(o);
    }
    
    @Override
    public final String toString() {
        return e.Proxy.super.valueString();
    }
    
    @Override
    public final PersistentMap seqCollection() {
        // seqFoldable, seqTraversable, seqIterable and seqFilteredMap call
        // PersistentMap.super.seqCollection() directly, so editing this method alone does not
        // change them.
        return PersistentMap.super.seqCollection();
    }
    
    @Override
    public final PersistentMap withDefaultValue(final Object value) {
        // Returns PersistentMap's default for the given value, while defaultValue(key) above is
        // answered by WrappedMapReads.
        return PersistentMap.super.withDefaultValue(value);
    }
    
    @Override
    public final e.b.f.IntRangeSeq indices() {
        // Index ranges come from SizedIndices, separately from size(), which comes from
        // MapProxyOps.
        return SizedIndices.super.indices();
    }
    
    @Override
    public final e.b.e.CollectingBuilder newBuilder() {
        return e.b.MapKindOps.super.newBuilder();
    }
    
    @Override
    public final Object applyOrElse(final Object key, final e.Function1 fallback) {
        // applyOrElse runs MapKindOps's default, whereas apply(key) runs WrappedMapReads's
        // default.
        return e.b.MapKindOps.super.applyOrElse(key, fallback);
    }
    
    @Override
    public final e.b.c.Shrinkable minusAll(final app.view.TraversableOnce keys) {
        // minusAll comes from WrappingMap, while single-key minus(key) routes through wrapRemoved
        // on this class.
        return e.b.WrappingMap.super.minusAll(keys);
    }
    
    @Override
    public final app.core.D andThenPartial(final e.Function1 after) {
        return app.core.D.super.andThenPartial(after);
    }
    
    @Override
    public final e.Function1 lift() {
        return app.core.D.super.lift();
    }
    
    @Override
    public final e.Function1 runWith(final e.Function1 action) {
        return app.core.D.super.runWith(action);
    }
    
    /**
     * Primitive-specialised entry points all route to WrappingMap's defaults, not to apply(Object) on
     * this class.
     */
    @Override
    public final boolean apply$mcZI$sp(final int n) {
        return e.b.WrappingMap.super.apply$mcZI$sp(n);
    }
    
    @Override
    public final double apply$mcDI$sp(final int n) {
        return e.b.WrappingMap.super.apply$mcDI$sp(n);
    }
    
    @Override
    public final float apply$mcFI$sp(final int n) {
        return e.b.WrappingMap.super.apply$mcFI$sp(n);
    }
    
    @Override
    public final int apply$mcII$sp(final int n) {
        return e.b.WrappingMap.super.apply$mcII$sp(n);
    }
    
    @Override
    public final long apply$mcJI$sp(final int n) {
        return e.b.WrappingMap.super.apply$mcJI$sp(n);
    }
    
    @Override
    public final void apply$mcVI$sp(final int n) {
        e.b.WrappingMap.super.apply$mcVI$sp(n);
    }
    
    @Override
    public final e.Function1 compose(final e.Function1 before) {
        // compose comes from WrappingMap, while andThen below builds an H directly.
        return e.b.WrappingMap.super.compose(before);
    }
    
    @Override
    public final e.b.c.CollectionCompanion companion() {
        return SeqViewCompanion.super.companion();
    }
    
    @Override
    public final app.view.IterableCollection thisIterable() {
        return app.view.IterableLike.super.thisIterable();
    }
    
    @Override
    public final boolean canEqual(final Object other) {
        // Uses IterableLike's rule, which is separate from the sameValue check that equals relies
        // on.
        return app.view.IterableLike.super.canEqual(other);
    }
    
    @Override
    public final e.b.e.CollectingBuilder genericBuilder() {
        return e.b.c.CompanionOps.super.genericBuilder();
    }
    
    @Override
    public final e.Pair unzip(final e.Function1 asPair) {
        return e.b.c.CompanionOps.super.unzip(asPair);
    }
    
    @Override
    public final e.b.ConcatSource k(final e.Function1 asElements) {
        return e.b.c.CompanionOps.super.k(asElements);
    }
    
    @Override
    public final boolean hasDefiniteSize() {
        return TraversableLike.super.hasDefiniteSize();
    }
    
    @Override
    public final Object filterImpl(final e.Function1 predicate, final boolean isFlipped) {
        // The isFlipped flag is passed through unchanged to TraversableLike's default.
        return TraversableLike.super.filterImpl(predicate, isFlipped);
    }
    
    @Override
    public final Object sliceWithBounds(final int from, final int until, final int delta) {
        // All three bounds are forwarded as given, with no clamping done here.
        return TraversableLike.super.sliceWithBounds(from, until, delta);
    }
    
    @Override
    public final Object sliceByDelta(final int from, final int until) {
        return TraversableLike.super.sliceByDelta(from, until);
    }
    
    @Override
    public final Object convertTo(final e.b.c.CollectionBuilders builderFactory) {
        return TraversableLike.super.convertTo(builderFactory);
    }
    
    @Override
    public final e.b.c.WithFilter withFilterForm(final e.Function1 predicate) {
        return TraversableLike.super.withFilterForm(predicate);
    }
    
    @Override
    public final e.b.ParallelCopy parallel() {
        // parallel() comes from ParallelSource, the only member taken from that interface.
        return e.b.ParallelSource.super.parallel();
    }
    
    @Override
    public final ImmutableList toList() {
        // toList comes from FoldableLike, whereas toStream, with the same ImmutableList return
        // type, comes from MapProxyOps.
        return FoldableLike.super.toList();
    }
    
    @Override
    public final app.core.Optional collectFirst(final app.core.D function) {
        return FoldableLike.super.collectFirst(function);
    }
    
    @Override
    public final Object foldCombined(final Object initial, final e.Function2 op) {
        return FoldableLike.super.foldCombined(initial, op);
    }
    
    @Override
    public final Object maxBy(final e.Function1 key, final e.f.ObjectOrdering order) {
        return FoldableLike.super.maxBy(key, order);
    }
    
    @Override
    public final StrictVector toVector() {
        return FoldableLike.super.toVector();
    }
    
    @Override
    public final int knownSize() {
        // knownSize comes from TraversableOnce, separately from size().
        return app.view.TraversableOnce.super.knownSize();
    }
    
    /**
     * thisTraversable() returns the same result as thisIterable(), but through the narrower TraversableCollection return type.
     */
    @Override
    public final TraversableCollection thisTraversable() {
        return app.view.IterableLike.super.thisIterable();
    }
    
    @Override
    public final e.Function1 andThen(final e.Function1 after) {
        // Each call makes a new H holding this wrapper and the given function, so every result
        // keeps a reference to this wrapper.
        return new app.core.H(this, after);
    }
    
    /**
     * seqFoldable(), seqTraversable(), seqIterable() and seqFilteredMap() all return PersistentMap's seqCollection() default, so each gives the same result as seqCollection()
     * under a different declared type.
     */
    @Override
    public final FoldableLike seqFoldable() {
        // The cast throws ClassCastException if seqCollection() returns a map that is not also a
        // FoldableLike.
        return (FoldableLike) PersistentMap.super.seqCollection();
    }
    
    @Override
    public final TraversableCollection seqTraversable() {
        return PersistentMap.super.seqCollection();
    }
    
    @Override
    public final app.view.IterableCollection seqIterable() {
        return PersistentMap.super.seqCollection();
    }
    
    @Override
    public final e.b.FilteredMap seqFilteredMap() {
        return PersistentMap.super.seqCollection();
    }
    
    /**
     * seqElements() is toSeq() under the OrderedElements return type.
     */
    @Override
    public final e.b.OrderedElements seqElements() {
        // Calls the MapProxyOps default directly, so an edit to toSeq() on this class does not
        // reach here.
        return MapProxyOps.super.toSeq();
    }
    
    /**
     * The call goes to the wrapped value, not to a default. The cast throws ClassCastException if
     * the wrapped value's dropWhileGeneric returns something that is not a TraversableCollection.
     */
    @Override
    public final Object dropWhileGeneric(final e.Function1 drop) {
        return (TraversableCollection) this.underlying().dropWhileGeneric(drop);
    }
    
    /**
     * The call goes to the wrapped value, and the result is cast to TraversableCollection in the same way as in dropWhileGeneric.
     */
    @Override
    public final Object takeWhileGeneric(final e.Function1 take) {
        return (TraversableCollection) this.underlying().takeWhileGeneric(take);
    }
    
    /**
     * The untyped index accessors below only forward to the typed overloads on this class: sliceGeneric(from,
     * until) to slice(from, until), takeGeneric(n) to take(n), dropGeneric(n) to drop(n), takeRightGeneric(n) to takeRight(n) and dropRightGeneric(n) to dropRight(n). Any change
     * to those overloads reaches these as well.
     */
    @Override
    public final Object sliceGeneric(final int from, final int until) {
        return this.slice(from, until);
    }
    
    @Override
    public final Object takeGeneric(final int n) {
        return this.take(n);
    }
    
    @Override
    public final Object dropGeneric(final int n) {
        return this.drop(n);
    }
    
    /**
     * initGeneric() and tail() return MapProxyOps's init() and tailCollection() defaults under the Object return type.
     */
    @Override
    public final Object initGeneric() {
        return MapProxyOps.super.init();
    }
    
    @Override
    public final Object tail() {
        return MapProxyOps.super.tailCollection();
    }
    
    /**
     * The call goes to the wrapped value, and the result is cast to TraversableCollection in the same way as in dropWhileGeneric.
     */
    @Override
    public final Object filterGeneric(final e.Function1 keep) {
        return (TraversableCollection) this.underlying().filterGeneric(keep);
    }
    
    @Override
    public final Object takeRightGeneric(final int n) {
        return this.takeRight(n);
    }
    
    @Override
    public final Object dropRightGeneric(final int n) {
        return this.dropRight(n);
    }
    
    /**
     * The wrapped value must also implement MapKindOps. Otherwise the cast throws ClassCastException
     * before filterNot is called.
     */
    @Override
    public final Object filterNotGeneric(final e.Function1 predicate) {
        return ((e.b.MapKindOps) this.underlying()).filterNot(predicate);
    }
    
    /**
     * keysAsSet() is keySet() under the KeySet return type.
     */
    @Override
    public final e.b.KeySet keysAsSet() {
        // Because this calls the default rather than this.keySet(), the two methods can drift
        // apart if only one is edited.
        return e.b.WrappingMap.super.keySet();
    }
    
    /**
     * The overloads from here to updated forward to other methods on this class rather than to a
     * default. plusAll(B) goes to wrapPlusAll(B), plusEntry(pair) to plus(pair), minus(key) and removed(key) to wrapRemoved(key), and
     * updated(key, value) to wrapUpdated(key, value).
     */
    @Override
    public final PersistentMap plusAll(final app.view.TraversableOnce entries) {
        // The cast throws ClassCastException if wrapPlusAll yields a WrappingMap that is not also
        // a PersistentMap.
        return (PersistentMap) this.wrapPlusAll(entries);
    }
    
    @Override
    public final e.b.MapWithEntry plusEntry(final e.Pair pair) {
        return this.plus(pair);
    }
    
    @Override
    public final e.b.c.Shrinkable minus(final Object key) {
        // Returns the same object as removed(key), declared here as Shrinkable.
        return this.wrapRemoved(key);
    }
    
    @Override
    public final e.b.FilteredMap removed(final Object key) {
        return this.wrapRemoved(key);
    }
    
    @Override
    public final PersistentMap updated(final Object key, final Object value) {
        // Fails with ClassCastException if wrapUpdated returns a WrappingMap that is not a
        // PersistentMap.
        return (PersistentMap) this.wrapUpdated(key, value);
    }
    
    /**
     * emptyFilteredMap() and emptyMap() both return WrappingMap's wrapEmpty() default, and reprShrinkable() and reprGeneric() both return WrappingMap's repr()
     * default. Only the declared types differ.
     */
    @Override
    public final e.b.FilteredMap emptyFilteredMap() {
        return e.b.WrappingMap.super.wrapEmpty();
    }
    
    @Override
    public final PersistentMap emptyMap() {
        // The cast fails with ClassCastException if wrapEmpty() returns a WrappingMap that is not
        // a PersistentMap. emptyFilteredMap() needs no cast.
        return (PersistentMap) e.b.WrappingMap.super.wrapEmpty();
    }
    
    @Override
    public final e.b.c.Shrinkable reprShrinkable() {
        return e.b.WrappingMap.super.repr();
    }
    
    @Override
    public final Object reprGeneric() {
        return e.b.WrappingMap.super.repr();
    }
    
    /**
     * wrappedValue() returns the stored reference itself, so a caller holding it sees the same object this
     * wrapper delegates to.
     */
    @Override
    public final Object wrappedValue() {
        // Returns the field typed as Object, while underlying() returns the same field typed as
        // TraversableCollection.
        return this.map;
    }
    
    /**
     * dropWhileGeneric, takeWhileGeneric, filterGeneric and filterNotGeneric all reach the wrapped value through this accessor.
     */
    @Override
    public final TraversableCollection underlying() {
        return this.map;
    }
    
    /**
     * The constructor neither checks nor copies its argument. A null argument makes underlying() and wrappedValue()
     * return null, and dropWhileGeneric, takeWhileGeneric, filterGeneric and filterNotGeneric then throw NullPointerException.
     */
    public ImmutableMapWrapper(final PersistentMap map) {
        this.map = map;
    }
}
