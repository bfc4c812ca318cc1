package a.a;

import app.fetch.ResultSupplier;
import app.fetch.ValueSupplier;
import app.json.Cursor;
import app.json.DecodeResult;
import app.json.JsonPath;

/**
 * A record's JSON codec bound to its context; the suppliers fetch the context on each use.
 */
public record r(ResultSupplier decoder, ValueSupplier encoder) implements o {

    @Override
    public DecodeResult decode(Cursor cursor) {
        return decoder.get().decode(cursor);
    }

    @Override
    public JsonPath read(Object in) {
        return encoder.get().read(in);
    }

}
