package app.json;

/**
 * A JSON codec: it decodes a value from a cursor and writes the value back as JSON.
 */
public interface Codec extends JsonDecoder, Encoder {
}
