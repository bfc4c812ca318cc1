package app.parse.combinator;

/**
 * A parser of a record's fields, as the lazily built parsers hold it.
 */
public interface Cache extends RecordParser {
}
