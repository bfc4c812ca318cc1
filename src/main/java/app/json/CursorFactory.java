package app.json;

import app.core.m_2;

/**
 * Decoder singleton. The constructor registers this instance, so loading the class performs the
 * registration.
 */
public final class CursorFactory
        implements Decoder {
    public static CursorFactory INSTANCE;
    // set by Decoder.registerUuid while the constructor runs
    private JsonDecoder uuidDecoder;

    /**
     * The result of app.core.J.c is cast back to Reader; any other type throws ClassCastException.
     */
    public static Reader resolve(Reader path__) {
        app.core.J predef = app.core.J.a;
        return (Reader) app.core.J.c(path__);
    }

    @Override
    public final JsonDecoder decodeWith(e.n f, String uuid) {
        return Decoder.super.decodeWith(f, uuid);
    }

    @Override
    public final JsonDecoder mapResult(e.n transform_) {
        return Decoder.super.mapResult(transform_);
    }

    @Override
    public final app.core.A catchIllegalArgument(m_2 f) {
        return Decoder.super.catchIllegalArgument(f);
    }

    @Override
    public final JsonDecoder cursorDecoder() {
        return Decoder.super.cursorDecoder();
    }

    @Override
    public final JsonDecoder decodeWithDefault(JsonDecoder valSisterEx, e.b.c.CollectionBuilders codec__) {
        return Decoder.super.decodeWithDefault(valSisterEx, codec__);
    }

    @Override
    public final JsonDecoder listDecoder(JsonDecoder fallbackFactory) {
        return Decoder.super.listDecoder(fallbackFactory);
    }

    @Override
    public final JsonDecoder vectorDecoder(JsonDecoder fallbackFactory) {
        return Decoder.super.vectorDecoder(fallbackFactory);
    }

    @Override
    public final JsonDecoder setDecoder(JsonDecoder fallbackFactory) {
        return Decoder.super.setDecoder(fallbackFactory);
    }

    @Override
    public final JsonDecoder stringDecoder() {
        return Decoder.super.stringDecoder();
    }

    @Override
    public final JsonDecoder mapDecoder(JsonDecoder fallbackFactory) {
        return Decoder.super.mapDecoder(fallbackFactory);
    }

    @Override
    public final JsonDecoder combineReaders(JsonDecoder path__, JsonDecoder idxSisterEx) {
        return Decoder.super.combineReaders(path__, idxSisterEx);
    }

    /**
     * Each call wraps backend in a new org.a.d.a_2; nothing is cached.
     */
    public static JsonDecoder newCursor(e.n backend) {
        return new org.a.d.a_2(backend);
    }

    @Override
    public final JsonDecoder getUuidDecoder() {
        return uuidDecoder;
    }

    @Override
    public final void setUuidDecoder(JsonDecoder decoder) {
        uuidDecoder = decoder;
    }

    private CursorFactory() {
        INSTANCE = this;
        // INSTANCE is already assigned here, so anything reached from registerUuid sees it set.
        Decoder.registerUuid(this);
    }

    static {
        new CursorFactory();
    }
}
