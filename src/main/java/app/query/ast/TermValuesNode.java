/*
 * Node holding a Term, a Value and a second Value named extractor.
 */
package app.query.ast;

public record TermValuesNode(Term term, Value value, Value extractor) implements Node {}
