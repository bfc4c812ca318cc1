/*
 * Describes a chained hash map whose state lives behind accessors that the implementing class
 * provides: the bucket array, size, resize threshold, load factor in thousandths, hash seed and
 * optional per-segment counts. Default methods do the lookup, insertion, removal, resizing and
 * iteration on that state. Every keyed operation picks its bucket through indexFor, which keeps
 * the top bits of mixHash applied to hashOf, and then walks that bucket's chain with keysEqual.
 * Insertions prepend to a chain and double the table once size passes the threshold. The table
 * must be set, by initialize or restore, before the other defaults run; snapshot and restore move
 * the whole state in and out as a TableState.
 */
package app.array;

import app.core.Function;
import app.view.RecordView;
import java.util.Arrays;

public interface HashTable extends MapContract {

    int getLoadFactor();
    void setLoadFactor(int v);
    HashEntry[] getTable();
    void setTable(HashEntry[] v);
    int getSize();
    void setSize(int v);
    int getThreshold();
    void setThreshold(int v);
    int[] getCounts();
    void setCounts(int[] v);
    int getHashSeed();
    void setHashSeed(int v);

    /**
     * For a power-of-two length this is its base-2 logarithm: 16 buckets give bitCount(15) = 4.
     */
    default int getTableBits() { return Integer.bitCount(getTable().length - 1); }

    /**
     * Rounds the initial capacity up to a power of two, so the default 16 stays 16 and an override
     * returning 20 would give 32.
     */
    private int computeInitialCapacity() {
        return HashSizing.nextPowerOfTwo(getInitialCapacity());
    }

    default int getInitialCapacity() { return 16; }

    /**
     * Scans down from the last bucket to the highest non-empty one. It returns 0 when every bucket
     * is empty, so callers must still check that bucket for null.
     */
    default int findLastIndex() {
        int i = getTable().length - 1;
        while (getTable()[i] == null && i > 0) i--;
        return i;
    }

    default HashEntry getEntry(Object k) {
        return findEntry(k, indexFor(hashOf(k)));
    }

    /**
     * Returns the first entry in bucket idx whose key keysEqual matches with k, or null once the
     * chain ends.
     */
    private HashEntry findEntry(Object k, int idx) {
        HashEntry entry = getTable()[idx];
        while (entry != null && !keysEqual(entry.getKey(), k)) {
            entry = (HashEntry) entry.getNext();
        }
        return entry;
    }

    default void insertEntry(HashEntry entry) {
        linkEntry(entry, indexFor(hashOf(entry.getKey())));
    }

    /**
     * Prepends to bucket idx without looking for an equal key, so a caller that needs unique keys
     * must search first, as getOrAddEntry does.
     */
    private void linkEntry(HashEntry entry, int idx) {
        entry.setNext(getTable()[idx]);
        getTable()[idx] = entry;
        setSize(getSize() + 1);
        incrementCount(idx);
        if (getSize() > getThreshold()) {
            // double the table and rehash every chain into it
            int newCap = 2 * getTable().length;
            HashEntry[] oldTab = getTable();
            setTable(new HashEntry[newCap]);
            // Counts are zeroed for the new length before the rehash loop below increments them
            // again, entry by entry.
            resizeCounts(getTable().length);
            for (int i = oldTab.length - 1; i >= 0; i--) {
                HashEntry e = oldTab[i];
                while (e != null) {
                    int newIdx = indexFor(hashOf(e.getKey()));
                    // The old link is saved before setNext overwrites it. Each entry goes to the
                    // front of its new bucket, so entries that land together come out in reverse
                    // order.
                    HashEntry next = (HashEntry) e.getNext();
                    e.setNext(getTable()[newIdx]);
                    getTable()[newIdx] = e;
                    e = next;
                    incrementCount(newIdx);
                }
            }
            // With the default 750, growing to 32 buckets gives a threshold of 32 * 750 / 1000 =
            // 24.
            setThreshold(HashSizing.instance.computeThreshold(getLoadFactor(), newCap));
        }
    }

    /**
     * Returns the existing entry when k is present and leaves v unused. Otherwise it links a new
     * entry from createEntry and returns null, so null means an insertion happened.
     */
    default HashEntry getOrAddEntry(Object k, Object v) {
        int idx = indexFor(hashOf(k));
        HashEntry e = findEntry(k, idx);
        if (e != null) return e;
        HashEntry newEntry = createEntry(k, v);
        linkEntry(newEntry, idx);
        return null;
    }

    HashEntry createEntry(Object k, Object v);

    /**
     * Unlinks and returns the entry for k with its next link cleared, or returns null when k is
     * absent. The chain head is handled separately because no predecessor's link can be rewired
     * for it.
     */
    default HashEntry removeEntry(Object k) {
        int idx = indexFor(hashOf(k));
        HashEntry first = getTable()[idx];
        if (first == null) return null;
        if (keysEqual(first.getKey(), k)) {
            getTable()[idx] = (HashEntry) first.getNext();
            setSize(getSize() - 1);
            decrementCount(idx);
            first.setNext(null);
            return first;
        }
        HashEntry prev = first;
        HashEntry curr = (HashEntry) first.getNext();
        while (curr != null) {
            if (keysEqual(curr.getKey(), k)) {
                prev.setNext(curr.getNext());
                setSize(getSize() - 1);
                decrementCount(idx);
                curr.setNext(null);
                return curr;
            }
            prev = curr;
            curr = (HashEntry) curr.getNext();
        }
        return null;
    }

    default RecordView iterator() { return new HashIterator(this); }

    /**
     * Walks buckets from the highest non-empty index down to 0, following each chain. Next is read
     * before f runs, so clearing the current entry's link inside f does not end the walk.
     */
    default void forEach(Function f) {
        HashEntry[] tab = getTable();
        int i = findLastIndex();
        HashEntry e = tab[i];
        while (e != null) {
            HashEntry next = (HashEntry) e.getNext();
            f.apply(e);
            e = next;
            while (e == null && i > 0) {
                i--;
                e = tab[i];
            }
        }
    }

    default void clear() {
        for (int i = getTable().length - 1; i >= 0; i--) getTable()[i] = null;
        setSize(0);
        resizeCounts(getTable().length);
    }

    /**
     * Bucket idx is counted in segment idx >> getSegmentShift(); without a count array nothing is
     * tracked.
     */
    default void incrementCount(int idx) {
        if (getCounts() != null) getCounts()[idx >> getSegmentShift()]++;
    }

    default void decrementCount(int idx) {
        if (getCounts() != null) getCounts()[idx >> getSegmentShift()]--;
    }

    /**
     * Makes a new array when the segment count for cap differs from the current length, otherwise
     * zeroes the array in place. It stays null when counting is off.
     */
    default void resizeCounts(int cap) {
        if (getCounts() != null) {
            int segs = getSegmentsFor(cap);
            if (getCounts().length != segs) setCounts(new int[segs]);
            else Arrays.fill(getCounts(), 0);
        }
    }

    default int getSegmentCount() {
        return getSegmentSize() < getTable().length ? getTable().length / getSegmentSize() : 1;
    }

    /**
     * One more than cap >> shift: a shift of 4 and a cap of 64 give 5 segments.
     */
    default int getSegmentsFor(int cap) { return (cap >> getSegmentShift()) + 1; }

    default void allocateCounts(int cap) {
        setCounts(new int[getSegmentsFor(cap)]);
    }

    /**
     * Counts every chained entry per segment. segEnd starts at the smaller of the table length and
     * the segment size, and moves one segment further on each pass.
     */
    default void recountSegments() {
        allocateCounts(getTable().length);
        int tabIdx = 0;
        HashEntry[] tab = getTable();
        int segEnd = tab.length < getSegmentSize() ? tab.length : getSegmentSize();
        int segs = getSegmentCount();
        // count the chained entries of each segment of buckets
        for (int s = 0; s < segs; s++) {
            int cnt = 0;
            for (; tabIdx < segEnd; tabIdx++) {
                HashEntry h = tab[tabIdx];
                while (h != null) {
                    cnt++;
                    h = (HashEntry) h.getNext();
                }
            }
            getCounts()[s] = cnt;
            segEnd += getSegmentSize();
        }
    }

    default boolean usesCounts() { return false; }

    default boolean keysEqual(Object a, Object b) {
        return org.a.c.F.areEqual(a, b);
    }

    /**
     * With 16 buckets the mask is 15 and the shift is 28, so the index is the top four bits of the
     * mixed hash; a one-bucket table always yields 0.
     */
    default int indexFor(int hash) {
        int len = getTable().length;
        int mask = len - 1;
        int shift = Integer.numberOfLeadingZeros(mask);
        // keep the top bits of the mixed hash as the bucket index
        return mixHash(hash, getHashSeed()) >>> shift & mask;
    }

    /**
     * A null state leaves the fields unchanged. In either case counts are rebuilt from the chains
     * when usesCounts is true and no count array is present.
     */
    default void restore(TableState st) {
        if (st != null) {
            setLoadFactor(st.getLoadFactor());
            setTable(st.getTable());
            setSize(st.getSize());
            setThreshold(st.getThreshold());
            setHashSeed(st.getHashSeed());
            setCounts(st.getCounts());
        }
        if (usesCounts() && getCounts() == null) recountSegments();
    }

    default TableState snapshot() {
        return new TableState(getLoadFactor(), getTable(), getSize(), getThreshold(), getHashSeed(), getCounts());
    }

    /**
     * By default this gives load factor 750, 16 buckets, a threshold of 16 * 750 / 1000 = 12, no
     * counts, and a hash seed of 4, the table bits.
     */
    static void initialize(HashTable t)
    {
        t.setLoadFactor(HashSizing.getDefaultLoadFactor());
        t.setTable(new HashEntry[t.computeInitialCapacity()]);
        t.setSize(0);
        int load = t.getLoadFactor();
        t.setThreshold(HashSizing.instance.computeThreshold(load, t.computeInitialCapacity()));
        t.setCounts(null);
        t.setHashSeed(t.getTableBits());
    }

}
