package app.view;

/**
 * A traversable that folds from the left.
 */
public interface aJ {
    Object c(Object start, e.Function2 op);
}
