/*
 * Record wrapping one Sequence of nodes; RootNodeCompanion.of builds it.
 */
package app.query.ast;

import app.flow2.Sequence;

public record RootNode(Sequence nodes) {}
