package app.array;

/**
 * The fields of a hash table as snapshot took them. The arrays are shared, not copied.
 */
public final class TableState {

    public TableState(int lf, HashEntry[] tab, int size, int threshold, int seed, int[] counts) {
        this.lf = lf; this.tab = tab; this.size = size;
        this.threshold = threshold; this.seed = seed; this.counts = counts;
    }

    private final int lf;
    private final HashEntry[] tab;
    private final int size;
    private final int threshold;
    private final int seed;
    private final int[] counts;

    public final int getLoadFactor() { return lf; }

    public final HashEntry[] getTable() { return tab; }

    public final int getSize() { return size; }

    public final int getThreshold() { return threshold; }

    public final int getHashSeed() { return seed; }

    public final int[] getCounts() { return counts; }

}
