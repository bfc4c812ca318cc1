package a.a;

import app.cache.CacheSiteValue;
import app.json.Cursor;
import app.json.DecodeResult;
import app.json.JsonValue;
import app.json.RowSource;

/**
 * A record's JSON codec bound to its context: the sites hold the suppliers, which fetch the
 * context on each use, and RowSource unwraps them.
 */
public record BoundRecordCodec(CacheSiteValue decoder, CacheSiteValue encoder) implements RecordCodec {

    @Override
    public DecodeResult decode(Cursor cursor) {
        return RowSource.INSTANCE.resolveResult(null, decoder).decode(cursor);
    }

    @Override
    public JsonValue encode(Object in) {
        return RowSource.INSTANCE.resolve(null, encoder).encode(in);
    }

}
