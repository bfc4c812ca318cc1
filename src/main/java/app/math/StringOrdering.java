/*
 * Single-instance comparator that casts both values to String and compares them lexicographically.
 */
package app.math;

public enum StringOrdering implements java.util.Comparator<Object> {
    INSTANCE;

    @Override
    public int compare(Object x, Object y) {
        return ((String) x).compareTo((String) y);
    }
}
