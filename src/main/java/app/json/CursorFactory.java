package app.json;

import app.core.m_2;

/**
 * Decoder singleton. The constructor registers this instance, so loading the class performs the
 * registration.
 */
public final class CursorFactory
        implements Decoder {
    public static CursorFactory INSTANCE;

    /**
     * The result of app.core.J.c is cast back to Reader; any other type throws ClassCastException.
     */
    public static Reader resolve(Reader path__) {
        app.core.J predef = app.core.J.a;
        return (Reader) app.core.J.c(path__);
    }

    @Override
    public final Reader decodeWith(e.n f, String uuid) {
        return Decoder.super.decodeWith(f, uuid);
    }

    @Override
    public final Reader mapResult(e.n transform_) {
        return Decoder.super.mapResult(transform_);
    }

    @Override
    public final app.core.A catchIllegalArgument(m_2 f) {
        return Decoder.super.catchIllegalArgument(f);
    }

    @Override
    public final Reader decodeSelf() {
        return Decoder.super.decodeSelf();
    }

    @Override
    public final Reader decodeWithCodec(Reader valSisterEx, e.b.c.b_2 codec__) {
        return Decoder.super.decodeWithCodec(valSisterEx, codec__);
    }

    @Override
    public final Reader decodeWithDefault(Reader fallbackFactory) {
        return Decoder.super.decodeWithDefault(fallbackFactory);
    }

    @Override
    public final Reader decodeBytes(Reader fallbackFactory) {
        return Decoder.super.decodeBytes(fallbackFactory);
    }

    @Override
    public final Reader decodeList(Reader fallbackFactory) {
        return Decoder.super.decodeList(fallbackFactory);
    }

    @Override
    public final Reader decodeStringValue() {
        return Decoder.super.decodeStringValue();
    }

    @Override
    public final Reader decodeMap(Reader fallbackFactory) {
        return Decoder.super.decodeMap(fallbackFactory);
    }

    @Override
    public final Reader combineReaders(Reader path__, Reader idxSisterEx) {
        return Decoder.super.combineReaders(path__, idxSisterEx);
    }

    /**
     * Each call wraps backend in a new org.a.d.a_2; nothing is cached.
     */
    public static Reader newCursor(e.n backend) {
        return new org.a.d.a_2(backend);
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
