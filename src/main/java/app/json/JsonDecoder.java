package app.json;

/**
 * A decoder, as the Decoder defaults build them.
 */
public interface JsonDecoder extends Decoded {
}
