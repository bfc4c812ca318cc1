package flow;

/**
 * Made by an effect instance for itself; the instance does not keep it.
 */
public final class Binder {
    public Binder(Zipper instance) {
    }
}
