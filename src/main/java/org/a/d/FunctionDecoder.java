package org.a.d;

import app.json.Cursor;
import app.json.DecodeResult;

/**
 * A decoder made from a function of the cursor.
 */
public final class FunctionDecoder implements app.json.JsonDecoder {

    private final e.Function1 f;

    public FunctionDecoder(e.Function1 f) { this.f = f; }

    @Override
    public DecodeResult decode(Cursor cursor) { return (DecodeResult) f.apply(cursor); }

}
