/*
 * Singleton that gathers all Dialect operations in one object, delegating each factory method to
 * the interface defaults. Construction runs four setup steps in order: Decoder.registerUuid,
 * WriterSupport.initialize, ValueTypes.populate and TagSupport.initialize, each given this object
 * after INSTANCE is already set. The add callbacks for tags, constants and constructors have empty
 * bodies, so anything passed to them is not kept. Apart from the uuid decoder, the only mutable
 * state is the writer context, written through setContext.
 */
package app.json;

import app.core.m_2;

public final class ExprSuite
        implements Dialect {
    /**
     * Set in the constructor before any of the setup calls run.
     */
    public static ExprSuite INSTANCE;
    /**
     * Stays null until setContext is called.
     */
    private Writer context;
    // set by Decoder.registerUuid while the constructor runs
    private JsonDecoder uuidDecoder;

    @Override
    public final FieldExpr fieldOf(String name) {
        return Dialect.super.fieldOf(name);
    }

    @Override
    public final Tag tagOf(String name) {
        return Dialect.super.tagOf(name);
    }

    @Override
    public final ValueExpr toValue(Object value) {
        return Dialect.super.toValue(value);
    }

    @Override
    public final JsonValue convert(app.delegate.ImmutableList list) {
        return Dialect.super.convert(list);
    }

    @Override
    public final Writer liftWriter(Writer writer) {
        return Dialect.super.liftWriter(writer);
    }

    @Override
    public final Writer nestWriter(Writer writer) {
        return Dialect.super.nestWriter(writer);
    }

    @Override
    public final Writer mapWriter(WriterAdapter adapter, Writer writer) {
        return Dialect.super.mapWriter(adapter, writer);
    }

    @Override
    public final Writer wrapWriter(Writer writer) {
        return Dialect.super.wrapWriter(writer);
    }

    @Override
    public final Writer combineWriters(Writer first, Writer second) {
        return Dialect.super.combineWriters(first, second);
    }

    @Override
    public final JsonDecoder decodeWith(e.Function1 extract, String typeName) {
        return Dialect.super.decodeWith(extract, typeName);
    }

    @Override
    public final JsonDecoder mapResult(e.Function1 f) {
        return Dialect.super.mapResult(f);
    }

    @Override
    public final app.core.Optional catchIllegalArgument(m_2 body) {
        return Dialect.super.catchIllegalArgument(body);
    }

    @Override
    public final JsonDecoder cursorDecoder() {
        return Dialect.super.cursorDecoder();
    }

    @Override
    public final JsonDecoder collectionDecoder(JsonDecoder elementDecoder, e.b.c.CollectionBuilders factory) {
        return Dialect.super.collectionDecoder(elementDecoder, factory);
    }

    @Override
    public final JsonDecoder listDecoder(JsonDecoder elementDecoder) {
        return Dialect.super.listDecoder(elementDecoder);
    }

    @Override
    public final JsonDecoder vectorDecoder(JsonDecoder elementDecoder) {
        return Dialect.super.vectorDecoder(elementDecoder);
    }

    @Override
    public final JsonDecoder setDecoder(JsonDecoder elementDecoder) {
        return Dialect.super.setDecoder(elementDecoder);
    }

    @Override
    public final JsonDecoder stringDecoder() {
        return Dialect.super.stringDecoder();
    }

    @Override
    public final JsonDecoder mapDecoder(JsonDecoder valueDecoder) {
        return Dialect.super.mapDecoder(valueDecoder);
    }

    @Override
    public final JsonDecoder combineDecoders(JsonDecoder first, JsonDecoder second) {
        return Dialect.super.combineDecoders(first, second);
    }

    @Override
    public final BaseOp failed(CursorOp op) {
        return Dialect.super.failed(op);
    }

    @Override
    public final Loader getLoader() {
        return Dialect.super.getLoader();
    }

    /**
     * This and the other add methods below have empty bodies, so the values passed in leave no
     * trace in this object.
     */
    @Override
    public final void addTag(Tag value) {
    }

    @Override
    public final void addTrue(JsonValue value) {
    }

    @Override
    public final void addArray(e.Function1 constructor) {
    }

    @Override
    public final void addObject(e.Function1 constructor) {
    }

    @Override
    public final void addBoolean(e.Function1 constructor) {
    }

    @Override
    public final void addString(e.Function1 constructor) {
    }

    @Override
    public final void addFalse(JsonValue value) {
    }

    @Override
    public final void addEmptyObject(JsonValue value) {
    }

    @Override
    public final void addNull(JsonValue value) {
    }

    private ExprSuite() {
        // Publishing INSTANCE first means each of the four setup calls below runs with the
        // singleton already reachable.
        INSTANCE = this;
        // Fills uuidDecoder through setUuidDecoder before the writer, value type and tag setup
        // runs.
        Decoder.registerUuid(this);
        WriterSupport.initialize(this);
        ValueTypes.populate(this);
        TagSupport.initialize(this);
    }

    @Override
    public final JsonDecoder getUuidDecoder() {
        return uuidDecoder;
    }

    @Override
    public final void setUuidDecoder(JsonDecoder decoder) {
        uuidDecoder = decoder;
    }

    @Override
    public final Writer getContext() {
        return this.context;
    }

    @Override
    public final void setContext(Writer context) {
        this.context = context;
    }

    static {
        // Runs once at class initialization; the object is reachable only through INSTANCE.
        new ExprSuite();
    }
}
