/*
 * Builds parts and pairings of an iterable collection from its element iterator. grouped,
 * dropRight and takeRight drain every element into a list and slice it, using a fresh newBuilder
 * for each part. zip and zipWithIndex stream pairs into a builder from the given factory.
 */
package app.view;

import e.b.ObjectIterator;
import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts and pairings of an iterable collection; the parts are of its own kind, made with its
 * newBuilder.
 */
public interface SegmentLike {

    ObjectIterator elementIterator();

    CollectingBuilder newBuilder();

    default ObjectIterator grouped(int size) {
        // A size of 0 or less would never advance i, so it is refused up front.
        if (size < 1) throw new IllegalArgumentException("size=" + size);
        List<Object> items = ObjectIterator.drain(elementIterator());
        List<Object> groups = new ArrayList<>();
        // Each group slices a new iterator over items; with 5 elements and size 2 the slices are
        // [0, 2), [2, 4) and [4, 6), the last end lying past the five elements.
        for (int i = 0; i < items.size(); i += size) groups.add(ObjectIterator.slice(ObjectIterator.of(items.iterator()), i, i + size, newBuilder()));
        return ObjectIterator.of(groups.iterator());
    }

    default IterableCollection dropRight(int n) {
        List<Object> items = ObjectIterator.drain(elementIterator());
        // With 5 elements and n of 2, the slice is [0, 3).
        return (IterableCollection) ObjectIterator.slice(ObjectIterator.of(items.iterator()), 0, items.size() - n, newBuilder());
    }

    default IterableCollection takeRight(int n) {
        List<Object> items = ObjectIterator.drain(elementIterator());
        return (IterableCollection) ObjectIterator.slice(ObjectIterator.of(items.iterator()), items.size() - n, items.size(), newBuilder());
    }

    default Object zip(e.b.Walkable other, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        ObjectIterator a = elementIterator();
        ObjectIterator b = other.elementIterator();
        while (a.hasNext() && b.hasNext()) to.addOne(new e.Pair(a.next(), b.next()));
        return to.result();
    }

    default Object zipWithIndex(CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        ObjectIterator a = elementIterator();
        for (int i = 0; a.hasNext(); i++) to.addOne(new e.Pair(a.next(), i));
        return to.result();
    }

    default boolean sameElements(e.b.Walkable other) {
        return ObjectIterator.sameElements(elementIterator(), other.elementIterator());
    }

}
