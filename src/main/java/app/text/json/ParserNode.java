package app.text.json;

/**
 * A parser that failure records name as the one that failed.
 */
public interface ParserNode {
}
