package app.json;

import app.delegate.VectorListCompanion;
import app.core.m_2;

import java.io.Serializable;
import java.util.UUID;

public interface Decoder extends DecoderBase {

    /**
     * Decodes the focused value with {@code extract}; an empty result fails
     * with {@code typeName} as the message.
     */
    default JsonDecoder decodeWith(e.n extract, String typeName) {
        // The lambda is cast to an intersection with Serializable so that the decoder built from
        // it can be serialized.
        return CursorFactory.newCursor((e.n & Serializable & e.au) in -> {
            Cursor cursor = (Cursor) in;
            app.core.A extracted = (app.core.A) extract.apply(cursor.focus());
            DecodeResult result;
            // If extract yields e.y.a, the failure carries typeName as its message and the
            // cursor's history.
            if (e.y.a.equals(extracted)) {
                result = ResultFactory.failure(typeName, cursor.history());
            } else {
                // Any value that is neither e.y.a nor an e.av throws e.x carrying that value.
                if (!(extracted instanceof e.av)) {
                    throw new e.x(extracted);
                }
                result = ResultFactory.success(((e.av) extracted).i());
            }
            return result;
        });
    }

    /**
     * A decoder that always succeeds with {@code f} applied to the cursor.
     */
    default JsonDecoder mapResult(e.n f) {
        return CursorFactory.newCursor((e.n & Serializable & e.au) in -> ResultFactory.success(f.apply((Cursor) in)));
    }

    /**
     * Runs {@code body}, turning an {@link IllegalArgumentException} into an empty option.
     */
    default app.core.A catchIllegalArgument(m_2 body) {
        e.l.a.Catcher catching = e.l.a.Catcher.NOTHING;
        return catching.catching(app.core.J.a_((Object[]) new Class[]{IllegalArgumentException.class})).option(body);
    }

    /**
     * Decodes to the focused cursor itself and never fails.
     */
    default JsonDecoder cursorDecoder() {
        return mapResult((e.n & Serializable & e.au) in -> (Cursor) in);
    }

    /**
     * Decodes an array element by element into the collection built by {@code factory}.
     */
    default JsonDecoder decodeWithDefault(JsonDecoder elementDecoder, e.b.c.CollectionBuilders factory) {
        return CursorFactory.newCursor((e.n & Serializable & e.au) in -> {
            Cursor cursor = (Cursor) in;
            app.core.A array = cursor.downArray().toOption();
            DecodeResult result;
            if (e.y.a.equals(array)) {
                // A missing first element only decodes (to an empty collection) for an empty array
                if (cursor.focus().asArray() instanceof e.av) {
                    result = ResultFactory.success(factory.newBuilder().result());
                } else {
                    // The failure message "[A]" is paired with the history of the original cursor,
                    // not the array cursor.
                    result = ResultFactory.failure("[A]", cursor.history());
                }
            } else {
                if (!(array instanceof e.av)) {
                    throw new e.x(array);
                }
                Cursor arrayCursor = (Cursor) ((e.av) array).i();
                ValueNode value = arrayCursor.value();
                app.core.A elements;
                if (value instanceof ArrayValue) {
                    elements = new e.av(((ArrayValue) value).getElementType());
                } else {
                    // A non-array value under the array cursor reaches the same "[A]" failure
                    // below.
                    elements = e.y.a;
                }
                if (elements instanceof e.av) {
                    app.delegate.ImmutableList paths = ((app.delegate.ImmutableList) ((e.av) elements).i()).prepend(arrayCursor.focus());
                    // Fold the elements into the builder, stopping at the first failure
                    result = ((DecodeResult) paths.c(ResultFactory.success(factory.newBuilder()),
                            (e.p & Serializable & e.au) (acc, element) -> ((DecodeResult) acc).mapValue(
                                    (e.n & Serializable & e.au) builder -> ((JsonPath) element).as(elementDecoder)
                                            .map((e.n & Serializable & e.au) item -> ((e.b.e.CollectingBuilder) builder).addOne(item)))))
                            .map((e.n & Serializable & e.au) builder -> ((e.b.e.CollectingBuilder) builder).result());
                } else {
                    result = ResultFactory.failure("[A]", cursor.history());
                }
            }
            return result;
        });
    }

    default JsonDecoder listDecoder(JsonDecoder elementDecoder) {
        app.delegate.ListCompanion companion = app.delegate.ListCompanion.a;
        // The list, vector and set decoders differ only in which companion supplies the builder
        // factory.
        return decodeWithDefault(elementDecoder, companion.builders());
    }

    default JsonDecoder vectorDecoder(JsonDecoder elementDecoder) {
        VectorListCompanion companion = VectorListCompanion.a;
        return decodeWithDefault(elementDecoder, companion.builders());
    }

    default JsonDecoder setDecoder(JsonDecoder elementDecoder) {
        e.b.d.SetCompanion companion = e.b.d.SetCompanion.a;
        return decodeWithDefault(elementDecoder, companion.builders());
    }

    default JsonDecoder stringDecoder() {
        // Fails with the message "String" when the focus yields e.y.a.
        return decodeWith((e.n & Serializable & e.au) json -> ((JsonPath) json).asString(), "String");
    }

    /**
     * Decodes an object into a map from its keys to values decoded with {@code valueDecoder}.
     */
    default JsonDecoder mapDecoder(JsonDecoder valueDecoder) {
        return CursorFactory.newCursor((e.n & Serializable & e.au) in -> {
            Cursor cursor = (Cursor) in;
            app.core.A keys = cursor.value().listKeys();
            // A value whose keys are e.y.a fails with "[V]Map[String, V]"; any other result that
            // is not an e.av throws e.x.
            if (!e.y.a.equals(keys)) {
                if (keys instanceof e.av) {
                    app.delegate.ImmutableList remaining = (app.delegate.ImmutableList) ((e.av) keys).i();
                    app.core.J.a.B();
                    // Starts from a successful O.d() and adds one entry per key, in key order.
                    DecodeResult result = ResultFactory.success(app.delegate.MapCompanion.empty());
                    while (true) {
                        // The loop ends only at ListNil.a; any other list that is not an
                        // ListCons throws e.x.
                        if (e.b.d.ListNil.a.equals(remaining)) {
                            return result;
                        }
                        if (!(remaining instanceof e.b.d.ListCons)) {
                            throw new e.x(remaining);
                        }
                        e.b.d.ListCons cons = (e.b.d.ListCons) remaining;
                        // key is declared inside the loop, so each lambda below captures that
                        // iteration's key rather than a shared variable.
                        String key = (String) cons.k_();
                        // Each field is reached with downField from the original cursor, not from
                        // the previous field.
                        result = result.mapValue((e.n & Serializable & e.au) map -> cursor.downField(key).as(valueDecoder)
                                .map((e.n & Serializable & e.au) value -> ((app.delegate.PersistentMap) map).plus(new e.aB(key, value))));
                        remaining = cons.tail();
                    }
                }
                throw new e.x(keys);
            }
            return ResultFactory.failure("[V]Map[String, V]", cursor.history());
        });
    }

    JsonDecoder getUuidDecoder();

    void setUuidDecoder(JsonDecoder decoder);

    static void registerUuid(Decoder decoder) {
        // A malformed string makes UUID.fromString throw IllegalArgumentException, which
        // catchIllegalArgument intercepts; the failure is then reported as "UUID".
        decoder.setUuidDecoder(decoder.decodeWith((e.n & Serializable & e.au) json -> ((JsonPath) json).asString()
                .b((e.n & Serializable & e.au) text -> decoder.catchIllegalArgument(
                        (m_2 & Serializable & e.au) () -> UUID.fromString((String) text))), "UUID"));
    }
}
