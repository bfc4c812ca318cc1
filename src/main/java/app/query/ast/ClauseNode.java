/*
 * Node that places one Clause at an int index.
 */
package app.query.ast;

public record ClauseNode(int index, Clause clause) implements Node {}
