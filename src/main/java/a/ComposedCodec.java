package a;

import app.json.Cursor;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonValue;
import app.json.Encoder;

/**
 * A codec made of a decoder and an encoder.
 */
public record ComposedCodec(Decoded decoder, Encoder encoder) implements app.json.Codec {

    @Override
    public DecodeResult decode(Cursor cursor) {
        return decoder.decode(cursor);
    }

    @Override
    public JsonValue encode(Object in) {
        return encoder.encode(in);
    }

}
