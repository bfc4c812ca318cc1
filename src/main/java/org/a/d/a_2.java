package org.a.d;

import app.json.Cursor;
import app.json.DecodeResult;

/**
 * A decoder made from a function of the cursor.
 */
public final class a_2 implements app.json.JsonDecoder {

    private final e.n f;

    public a_2(e.n f) { this.f = f; }

    @Override
    public DecodeResult decode(Cursor cursor) { return (DecodeResult) f.apply(cursor); }

}
