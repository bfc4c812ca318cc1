/*
 * Value holding an int index and a Sequence of terms.
 */
package app.query.ast;

import app.flow2.Sequence;

public record FilterValue(int index, Sequence terms) implements Value {}
