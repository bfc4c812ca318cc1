package app.engine.node;

/**
 * Which side of a join a node stands on; StageRouter routes by it.
 */
public interface Kind {
}
