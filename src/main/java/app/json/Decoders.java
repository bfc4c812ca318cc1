/*
 * Singleton decoder set that takes every decoder-building operation from the Decoder interface
 * defaults and adds two static helpers. The static initializer creates the only instance, and the
 * constructor publishes it in INSTANCE before calling Decoder.registerUuid. During that call
 * uuidDecoder is filled in through setUuidDecoder, so the getter returns the registered decoder
 * once class initialization has finished.
 */
package app.json;

import app.core.m_2;

public final class Decoders
        implements Decoder {
    /**
     * Assigned inside the constructor, so it holds the singleton once class initialization
     * completes.
     */
    public static Decoders INSTANCE;
    // set by Decoder.registerUuid while the constructor runs
    private JsonDecoder uuidDecoder;

    /**
     * The result of app.core.Predef.identity is cast back to Encoder; any other type throws ClassCastException.
     */
    public static Encoder resolve(Encoder encoder) {
        return (Encoder) app.core.Predef.identity(encoder);
    }

    @Override
    public final JsonDecoder decodeWith(e.Function1 extract, String typeName) {
        return Decoder.super.decodeWith(extract, typeName);
    }

    @Override
    public final JsonDecoder mapResult(e.Function1 f) {
        return Decoder.super.mapResult(f);
    }

    @Override
    public final app.core.Optional catchIllegalArgument(m_2 body) {
        return Decoder.super.catchIllegalArgument(body);
    }

    @Override
    public final JsonDecoder cursorDecoder() {
        return Decoder.super.cursorDecoder();
    }

    @Override
    public final JsonDecoder collectionDecoder(JsonDecoder elementDecoder, e.b.c.CollectionBuilders factory) {
        return Decoder.super.collectionDecoder(elementDecoder, factory);
    }

    @Override
    public final JsonDecoder listDecoder(JsonDecoder elementDecoder) {
        return Decoder.super.listDecoder(elementDecoder);
    }

    @Override
    public final JsonDecoder vectorDecoder(JsonDecoder elementDecoder) {
        return Decoder.super.vectorDecoder(elementDecoder);
    }

    @Override
    public final JsonDecoder setDecoder(JsonDecoder elementDecoder) {
        return Decoder.super.setDecoder(elementDecoder);
    }

    @Override
    public final JsonDecoder stringDecoder() {
        return Decoder.super.stringDecoder();
    }

    @Override
    public final JsonDecoder mapDecoder(JsonDecoder valueDecoder) {
        return Decoder.super.mapDecoder(valueDecoder);
    }

    @Override
    public final JsonDecoder combineDecoders(JsonDecoder first, JsonDecoder second) {
        return Decoder.super.combineDecoders(first, second);
    }

    /**
     * Each call wraps f in a new org.a.d.FunctionDecoder; nothing is cached.
     */
    public static JsonDecoder fromFunction(e.Function1 f) {
        return new org.a.d.FunctionDecoder(f);
    }

    @Override
    public final JsonDecoder getUuidDecoder() {
        return uuidDecoder;
    }

    @Override
    public final void setUuidDecoder(JsonDecoder decoder) {
        uuidDecoder = decoder;
    }

    private Decoders() {
        // INSTANCE is set before registration, so code reached from registerUuid that reads
        // Decoders.INSTANCE sees this object rather than null.
        INSTANCE = this;
        // Fills uuidDecoder through setUuidDecoder while the constructor is still running.
        Decoder.registerUuid(this);
    }

    static {
        // Runs once at class initialization; the created object is kept only through INSTANCE.
        new Decoders();
    }
}
