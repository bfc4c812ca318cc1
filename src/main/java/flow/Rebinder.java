package flow;

/**
 * Made by an effect instance for itself; the instance does not keep it.
 */
public final class Rebinder {
    public Rebinder(Zipper instance) {
    }
}
