package app.flow.tree;

/**
 * Where a node comes from; Origin.INSTANCE marks nodes the analysis made itself.
 */
public enum Origin {
    INSTANCE
}
