package flow;

/**
 * Made by an effect instance for itself; the instance does not keep it.
 */
public final class Identity {
    public Identity(Zipper instance) {
    }
}
