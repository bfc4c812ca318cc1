/*
 * Single-instance comparator that casts both values to Integer and compares them numerically.
 */
package app.math;

public enum IntOrdering implements java.util.Comparator<Object> {
    INSTANCE;

    @Override
    public int compare(Object x, Object y) {
        return Integer.compare((Integer) x, (Integer) y);
    }
}
