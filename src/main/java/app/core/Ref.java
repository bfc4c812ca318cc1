package app.core;

/**
 * A reference cell as a cast target; it declares nothing of its own.
 */
public interface Ref {
}
