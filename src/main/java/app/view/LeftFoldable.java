package app.view;

/**
 * A traversable that folds from the left.
 */
public interface LeftFoldable {
    Object c(Object start, e.Function2 op);
}
