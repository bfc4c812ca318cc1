/*
 * Declares sorting by a comparator, returning the sorted result as an untyped object.
 */
package app.view;

public interface Sortable {
    Object sorted(java.util.Comparator<Object> ord);
}
