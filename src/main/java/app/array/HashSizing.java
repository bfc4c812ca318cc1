/*
 * Sizing helpers for the hash tables: a default load factor of 750 thousandths, a threshold
 * computed in long so that large capacities do not overflow, and power-of-two rounding; the single
 * instance is created when the class loads.
 */
package app.array;

public final class HashSizing {

    private HashSizing() { instance = this; }

    public static HashSizing instance;

    public static int getDefaultLoadFactor() { return 750; }

    // load factor is given in thousandths
    public int computeThreshold(int loadFactor, int capacity) { return (int) (((long) capacity) * loadFactor / 1000); }

    public static int nextPowerOfTwo(int v) {
        // Java uses only the low five bits of a shift amount, so negating numberOfLeadingZeros(v -
        // 1) acts as 32 minus it: 17 gives 32, 16 gives 16 and 1 gives 1.
        return 1 << (-Integer.numberOfLeadingZeros(v - 1));
    }

    static {
        new HashSizing();
    }

}
