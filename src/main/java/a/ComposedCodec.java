package a;

import app.json.Cursor;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonPath;
import app.json.Reader;

/**
 * A codec made of a decoder and an encoder.
 */
public record ComposedCodec(Decoded decoder, Reader encoder) implements app.json.y {

    @Override
    public DecodeResult decode(Cursor cursor) {
        return decoder.decode(cursor);
    }

    @Override
    public JsonPath read(Object in) {
        return encoder.read(in);
    }

}
