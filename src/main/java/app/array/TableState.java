/*
 * Holds a hash table's fields unchanged: the constructor stores each value as given and each
 * getter hands back exactly what was stored.
 */
package app.array;

/**
 * The fields of a hash table as snapshot took them. The arrays are shared, not copied.
 */
public final class TableState {

    /**
     * No argument is checked here, so a null table or counts, or a size above threshold, is kept
     * as it comes.
     */
    public TableState(int loadFactor, HashEntry[] table, int size, int threshold, int hashSeed, int[] counts) {
        this.loadFactor = loadFactor; this.table = table; this.size = size;
        this.threshold = threshold; this.hashSeed = hashSeed; this.counts = counts;
    }

    private final int loadFactor;
    private final HashEntry[] table;
    private final int size;
    private final int threshold;
    private final int hashSeed;
    private final int[] counts;

    public final int getLoadFactor() { return loadFactor; }

    public final HashEntry[] getTable() { return table; }

    public final int getSize() { return size; }

    public final int getThreshold() { return threshold; }

    public final int getHashSeed() { return hashSeed; }

    public final int[] getCounts() { return counts; }

}
