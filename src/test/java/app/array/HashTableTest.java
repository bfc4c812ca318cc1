/*
 * Runs the default methods of the HashTable interface through a minimal table that only stores
 * state: initialization, insertion with growth, lookup, removal, chains of equal hashes, a null
 * key, snapshot and restore through TableState, clearing, and the per-segment counts kept when
 * usesCounts returns true.
 */
package app.array;

import static org.junit.jupiter.api.Assertions.*;

import app.view.RecordView;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class HashTableTest {

    /**
     * Entries chain through next; key is fixed, while value is read directly by the assertions.
     */
    static final class Entry implements HashEntry {
        final Object key;
        Object value;
        Object next;
        Entry(Object k, Object v) { key = k; value = v; }
        public Object getKey() { return key; }
        public Object getNext() { return next; }
        public void setNext(Object n) { next = n; }
    }

    static class Table implements HashTable {
        int loadFactor, size, threshold, seed;
        HashEntry[] table;
        int[] counts;
        public int getLoadFactor() { return loadFactor; }
        public void setLoadFactor(int v) { loadFactor = v; }
        public HashEntry[] getTable() { return table; }
        public void setTable(HashEntry[] v) { table = v; }
        public int getSize() { return size; }
        public void setSize(int v) { size = v; }
        public int getThreshold() { return threshold; }
        public void setThreshold(int v) { threshold = v; }
        public int[] getCounts() { return counts; }
        public void setCounts(int[] v) { counts = v; }
        public int getHashSeed() { return seed; }
        public void setHashSeed(int v) { seed = v; }
        public HashEntry createEntry(Object k, Object v) { return new Entry(k, v); }
        /**
         * The constructor runs HashTable.initialize, so buckets, threshold and seed are set before
         * any other call.
         */
        Table() { HashTable.initialize(this); }
    }

    /**
     * Turning usesCounts on makes the table keep segment counts, which plain Table leaves null.
     */
    static final class CountingTable extends Table {
        @Override
        public boolean usesCounts() { return true; }
    }

    static Set<Object> keys(HashTable t) {
        Set<Object> out = new HashSet<>();
        RecordView it = t.iterator();
        while (it.hasNext()) out.add(((HashEntry) it.next()).getKey());
        return out;
    }

    @Test
    void addsGrowsRemovesRestoresAndClears() {
        Table t = new Table();
        assertEquals(16, t.getTable().length);
        assertEquals(12, t.getThreshold());
        assertEquals(4, t.getHashSeed());
        // Thirteen keys pass the threshold of 12, so buckets double from 16 to 32 and the
        // threshold from 12 to 24, staying three quarters of the length.
        for (int i = 0; i < 13; i++) assertNull(t.getOrAddEntry(i, "v" + i));
        assertEquals(32, t.getTable().length);
        assertEquals(24, t.getThreshold());
        // Adding a key already present returns its entry and keeps v3 rather than storing x.
        assertEquals("v3", ((Entry) t.getOrAddEntry(3, "x")).value);
        assertEquals("v7", ((Entry) t.getEntry(7)).value);
        assertEquals(7, t.removeEntry(7).getKey());
        assertNull(t.getEntry(7));
        assertEquals(12, t.getSize());
        Set<Object> seen = new HashSet<>();
        t.forEach(e -> seen.add(((HashEntry) e).getKey()));
        assertEquals(seen, keys(t));
        assertEquals(12, seen.size());
        assertNull(t.getCounts());
        TableState st = t.snapshot();
        Table copy = new Table();
        // A fresh table restored from the snapshot finds the same entries and threshold.
        copy.restore(st);
        assertEquals("v12", ((Entry) copy.getEntry(12)).value);
        assertEquals(24, copy.getThreshold());
        t.clear();
        assertEquals(0, t.getSize());
        assertNull(t.getEntry(3));
        assertFalse(t.iterator().hasNext());
    }

    @Test
    void chainsWithEqualHashes() {
        // these strings share one hashCode, so they share a bucket
        Table t = new Table();
        for (String k : new String[] {"AaAa", "AaBB", "BBAa", "BBBB"}) t.getOrAddEntry(k, k);
        // A null key is stored and found like any other.
        t.getOrAddEntry(null, "n");
        assertEquals("n", ((Entry) t.getEntry(null)).value);
        // Removing a key never added gives null; removing from the shared chain keeps the
        // remaining keys reachable.
        assertNull(t.removeEntry("BBBb"));
        HashEntry mid = t.removeEntry("AaBB");
        assertNull(mid.getNext());
        assertNotNull(t.removeEntry("BBBB"));
        assertNotNull(t.removeEntry("AaAa"));
        assertEquals(new HashSet<>(java.util.Arrays.asList("BBAa", null)), keys(t));
        assertEquals(2, t.getSize());
    }

    /**
     * recountSegments rebuilds counts from the chains, so unchanged counts show the incremental
     * updates kept them right.
     */
    static void assertCountsMatchChains(HashTable t) {
        int[] kept = t.getCounts().clone();
        t.recountSegments();
        assertArrayEquals(t.getCounts(), kept);
    }

    @Test
    void segmentCounts() {
        CountingTable t = new CountingTable();
        // A fresh counting table restored from null has two zero segment counts.
        t.restore(null);
        assertArrayEquals(new int[] {0, 0}, t.getCounts());
        for (int i = 0; i < 100; i++) t.getOrAddEntry(i, i);
        // 100 entries pass thresholds 12, 24, 48 and 96, doubling 16 buckets four times to 256.
        assertEquals(256, t.getTable().length);
        assertEquals(16, t.getSegmentCount());
        assertEquals(100, java.util.Arrays.stream(t.getCounts()).sum());
        assertCountsMatchChains(t);
        for (int i = 0; i < 100; i += 3) t.removeEntry(i);
        assertCountsMatchChains(t);
        t.clear();
        for (int i = 0; i < 20; i++) t.getOrAddEntry(i, i);
        assertCountsMatchChains(t);
        CountingTable copy = new CountingTable();
        // Passing null counts to restore still yields the original's counts.
        copy.restore(new TableState(t.getLoadFactor(), t.getTable(), t.getSize(), t.getThreshold(), t.getHashSeed(), null));
        assertArrayEquals(t.getCounts(), copy.getCounts());
    }

}
