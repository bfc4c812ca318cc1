package app.view;

/**
 * What a record view sums up to.
 */
public interface Summary {
}
