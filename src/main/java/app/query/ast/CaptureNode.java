/*
 * Node holding an int index and a Sequence of captures.
 */
package app.query.ast;

import app.flow2.Sequence;

public record CaptureNode(int index, Sequence captures) implements Node {}
