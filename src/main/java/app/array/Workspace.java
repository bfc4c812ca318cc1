package app.array;

/**
 * Where a view keeps what it works on.
 */
public interface Workspace {
}
