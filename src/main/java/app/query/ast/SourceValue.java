/*
 * Value pairing a Term with an int index.
 */
package app.query.ast;

public record SourceValue(Term term, int index) implements Value {}
