package app.query.ast;

/**
 * A clause held by a ClauseNode.
 */
public interface Clause {
}
