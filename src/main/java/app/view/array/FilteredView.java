package app.view.array;

/**
 * The elements of a collection that passed a filter.
 */
public interface FilteredView {
    void foreach(app.core.Function f);
}
