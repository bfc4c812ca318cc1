/*
 * Static int min and max that simply forward to java.lang.Math.
 */
package app.runtime;

public final class IntMath {
    private IntMath() {
    }

    public static int min(int x, int y) {
        return Math.min(x, y);
    }

    public static int max(int x, int y) {
        return Math.max(x, y);
    }
}
