/*
 * Combines writer, tag, value type, expression-default and decoder operations into one interface.
 */
package app.json;

public interface Dialect
        extends WriterSupport,
        TagSupport,
        ValueTypes,
        ExprDefaults,
        Decoder {
}
