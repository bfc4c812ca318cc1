/*
 * Takes parts of an indexed collection. take, drop, takeRight, dropRight and grouped read length()
 * once, when the part is made, and build lazy windows through IndexedSeqSource.window, which clamp
 * their bounds. Element reads still go through get. zip and zipWithIndex instead walk
 * elementIterator and build their result at once through the builder they are given.
 */
package e.b;

import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts of an indexed collection. Each part reads this collection when it is read.
 */
public interface SeqSegmentOps {

    int length();

    Object get(int index);

    ObjectIterator elementIterator();

    default SeqSlice take(int n) {
        // window clamps the bounds, so take(10) on 3 elements gives all 3 and take(-1) gives none.
        return IndexedSeqSource.window(length(), this::get, 0, n);
    }

    default SeqSlice drop(int n) {
        return IndexedSeqSource.window(length(), this::get, n, length());
    }

    default Object zip(Walkable other, CollectionBuilders factory) {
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

    default ObjectIterator grouped(int size) {
        if (size < 1) throw new IllegalArgumentException("size=" + size);
        List<Object> groups = new ArrayList<>();
        // With length 5 and size 2, this makes windows [0,2), [2,4) and [4,5); the last one is
        // clamped short.
        for (int i = 0; i < length(); i += size) groups.add(IndexedSeqSource.window(length(), this::get, i, i + size));
        return ObjectIterator.of(groups.iterator());
    }

    default SeqSlice takeRight(int n) {
        // If n exceeds length, the start is negative and is clamped to 0, so the whole sequence is
        // returned.
        return IndexedSeqSource.window(length(), this::get, length() - n, length());
    }

    default SeqSlice dropRight(int n) {
        return IndexedSeqSource.window(length(), this::get, 0, length() - n);
    }

}
