package app.array;

import app.view.RecordView;
import java.util.NoSuchElementException;

/**
 * Yields the entries in forEach's order, buckets from the highest index down, over the array held
 * when it was made.
 */
public final class HashIterator implements RecordView {

    HashIterator(HashTable t) {
        tab = t.getTable();
        idx = t.findLastIndex();
        cur = tab[idx];
    }

    private final HashEntry[] tab;
    private int idx;
    private HashEntry cur;

    @Override
    public boolean hasNext() { return cur != null; }

    @Override
    public Object next() {
        if (cur == null) throw new NoSuchElementException();
        HashEntry e = cur;
        cur = (HashEntry) e.getNext();
        while (cur == null && idx > 0) cur = tab[--idx];
        return e;
    }

}
