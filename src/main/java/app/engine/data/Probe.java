package app.engine.data;

import app.query.ast.Statement;

/**
 * One query statement moving through a flow build; pending rewriters replace its statement.
 */
public record Probe(Statement statement) {
}
