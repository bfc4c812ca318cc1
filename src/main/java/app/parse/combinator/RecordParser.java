package app.parse.combinator;

/**
 * A parser as the field builders hand it out.
 */
public interface RecordParser {

    // The same parser with its value passed through f.
    Parser map(e.Function1 f);

}
