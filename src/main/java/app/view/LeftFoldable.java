package app.view;

/**
 * A traversable that folds from the left.
 */
public interface LeftFoldable {
    Object foldSequential(Object start, e.Function2 op);
}
