package app.fetch;

/**
 * A record's JSON codec before it is bound to a context: the reading and the writing function.
 */
public record CodecFunctions(ResultFunction decoder, ValueFunction encoder) {
}
