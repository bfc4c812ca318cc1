/*
 * Declares what a delegating sequence view must supply, joining function, slice, concat-source and
 * strict collection types into one type. The accessors return the view as its various collection
 * types. The Generic methods return an operation's result as Object, and the Seq and Indexed
 * methods build lazy views. In DelegatingSeqView each Generic method calls its typed counterpart,
 * so both names give the same result.
 */
package e.b;

import app.core.m_2;
import app.view.IterableCollection;
import app.view.TraversableCollection;
import app.view.FoldableLike;
import e.b.c.SliceRange;
import e.f.ObjectOrdering;

/**
 * A view over an IndexedSeqSource. It is itself a sequence of every kind the operations return, so a copy
 * wrapped in one serves as their result.
 */
public interface DelegatedSeqView extends e.Function1, SeqSlice, ConcatSource, e.b.d.StrictVector, e.b.d.StrictSeq, e.b.d.CollectionView, ParallelCopy {

    LazyCollection traversableTail();

    OrderedElements seqElements();

    TraversableCollection thisTraversable();

    FoldableLike seqFoldable();

    TraversableCollection seqTraversable();

    IterableCollection seqIterable();

    Object filterNotGeneric(e.Function1 predicate);

    Object sliceGeneric(int from, int until);

    Object initGeneric();

    Object dropRightGeneric(int n);

    Object takeRightGeneric(int n);

    Object dropGeneric(int n);

    LazyCollection dropView(int n);

    Object takeGeneric(int n);

    LazyCollection takeView(int n);

    Object distinctGeneric();

    Object sortByForced(e.Function1 key, ObjectOrdering order);

    Object sortedGeneric(ObjectOrdering order);

    Object unionGeneric(OrderedElements other);

    Object reverseGeneric();

    /**
     * Each operation from here returns OrderedLazyView; dropped, taken and appended also have an
     * IndexedLazyView twin, while zipped has only the Indexed form.
     */
    OrderedLazyView droppedSeq(int n);

    IndexedLazyView droppedIndexed(int n);

    OrderedLazyView takenSeq(int n);

    IndexedLazyView takenIndexed(int n);

    IndexedLazyView zippedIndexed(Walkable other);

    OrderedLazyView mappedSeq(e.Function1 function);

    OrderedLazyView flatMappedSeq(e.Function1 function);

    OrderedLazyView slicedSeq(SliceRange range);

    OrderedLazyView filteredSeq(e.Function1 predicate);

    OrderedLazyView droppedWhileSeq(e.Function1 predicate);

    OrderedLazyView takenWhileSeq(e.Function1 predicate);

    OrderedLazyView appendedSeq(ConcatSource suffix);

    IndexedLazyView appendedIndexed(ConcatSource suffix);

    OrderedLazyView forcedSeq(m_2 forced);

}
