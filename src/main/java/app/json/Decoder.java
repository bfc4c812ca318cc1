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
    default JsonDecoder decodeWith(e.Function1 extract, String typeName) {
        // The lambda is cast to an intersection with Serializable so that the decoder built from
        // it can be serialized.
        return Decoders.fromFunction((e.Function1 & Serializable & e.au) in -> {
            Cursor cursor = (Cursor) in;
            app.core.Optional extracted = (app.core.Optional) extract.apply(cursor.focus());
            DecodeResult result;
            // If extract yields e.None.INSTANCE, the failure carries typeName as its message and the
            // cursor's history.
            if (e.None.INSTANCE.equals(extracted)) {
                result = ResultFactory.failure(typeName, cursor.history());
            } else {
                // Any value that is neither e.None.INSTANCE nor an e.Some throws e.MatchError carrying that value.
                if (!(extracted instanceof e.Some)) {
                    throw new e.MatchError(extracted);
                }
                result = ResultFactory.success(((e.Some) extracted).get());
            }
            return result;
        });
    }

    /**
     * A decoder that always succeeds with {@code f} applied to the cursor.
     */
    default JsonDecoder mapResult(e.Function1 f) {
        return Decoders.fromFunction((e.Function1 & Serializable & e.au) in -> ResultFactory.success(f.apply((Cursor) in)));
    }

    /**
     * Runs {@code body}, turning an {@link IllegalArgumentException} into an empty option.
     */
    default app.core.Optional catchIllegalArgument(m_2 body) {
        return e.l.a.Catcher.NOTHING.catching(app.core.Predef.wrapArray(new Class[]{IllegalArgumentException.class})).option(body);
    }

    /**
     * Decodes to the focused cursor itself and never fails.
     */
    default JsonDecoder cursorDecoder() {
        return mapResult((e.Function1 & Serializable & e.au) in -> (Cursor) in);
    }

    /**
     * Decodes an array element by element into the collection built by {@code factory}.
     */
    default JsonDecoder collectionDecoder(JsonDecoder elementDecoder, e.b.c.CollectionBuilders factory) {
        return Decoders.fromFunction((e.Function1 & Serializable & e.au) in -> {
            Cursor cursor = (Cursor) in;
            app.core.Optional array = cursor.downArray().toOption();
            DecodeResult result;
            if (e.None.INSTANCE.equals(array)) {
                // A missing first element only decodes (to an empty collection) for an empty array
                if (cursor.focus().asArray() instanceof e.Some) {
                    result = ResultFactory.success(factory.newBuilder().result());
                } else {
                    // The failure message "[A]" is paired with the history of the original cursor,
                    // not the array cursor.
                    result = ResultFactory.failure("[A]", cursor.history());
                }
            } else {
                if (!(array instanceof e.Some)) {
                    throw new e.MatchError(array);
                }
                Cursor arrayCursor = (Cursor) ((e.Some) array).get();
                ValueNode value = arrayCursor.value();
                app.core.Optional elements;
                if (value instanceof ArrayValue) {
                    elements = new e.Some(((ArrayValue) value).getRest());
                } else {
                    // A non-array value under the array cursor reaches the same "[A]" failure
                    // below.
                    elements = e.None.INSTANCE;
                }
                if (elements instanceof e.Some) {
                    app.delegate.ImmutableList values = ((app.delegate.ImmutableList) ((e.Some) elements).get()).prepend(arrayCursor.focus());
                    // Fold the elements into the builder, stopping at the first failure
                    result = ((DecodeResult) values.foldSequential(ResultFactory.success(factory.newBuilder()),
                            (e.Function2 & Serializable & e.au) (acc, element) -> ((DecodeResult) acc).flatMap(
                                    (e.Function1 & Serializable & e.au) builder -> ((JsonValue) element).as(elementDecoder)
                                            .map((e.Function1 & Serializable & e.au) item -> ((e.b.e.CollectingBuilder) builder).addOne(item)))))
                            .map((e.Function1 & Serializable & e.au) builder -> ((e.b.e.CollectingBuilder) builder).result());
                } else {
                    result = ResultFactory.failure("[A]", cursor.history());
                }
            }
            return result;
        });
    }

    default JsonDecoder listDecoder(JsonDecoder elementDecoder) {
        // The list, vector and set decoders differ only in which companion supplies the builder
        // factory.
        return collectionDecoder(elementDecoder, app.delegate.ListCompanion.INSTANCE.builders());
    }

    default JsonDecoder vectorDecoder(JsonDecoder elementDecoder) {
        return collectionDecoder(elementDecoder, VectorListCompanion.INSTANCE.builders());
    }

    default JsonDecoder setDecoder(JsonDecoder elementDecoder) {
        return collectionDecoder(elementDecoder, e.b.d.SetCompanion.INSTANCE.builders());
    }

    default JsonDecoder stringDecoder() {
        // Fails with the message "String" when the focus yields e.None.INSTANCE.
        return decodeWith((e.Function1 & Serializable & e.au) json -> ((JsonValue) json).asString(), "String");
    }

    /**
     * Decodes an object into a map from its keys to values decoded with {@code valueDecoder}.
     */
    default JsonDecoder mapDecoder(JsonDecoder valueDecoder) {
        return Decoders.fromFunction((e.Function1 & Serializable & e.au) in -> {
            Cursor cursor = (Cursor) in;
            app.core.Optional keys = cursor.value().keys();
            // A value whose keys are e.None.INSTANCE fails with "[V]Map[String, V]"; any other result that
            // is not an e.Some throws e.MatchError.
            if (!e.None.INSTANCE.equals(keys)) {
                if (keys instanceof e.Some) {
                    app.delegate.ImmutableList remaining = (app.delegate.ImmutableList) ((e.Some) keys).get();
                    // Starts from a successful O.d() and adds one entry per key, in key order.
                    DecodeResult result = ResultFactory.success(app.delegate.MapCompanion.empty());
                    while (true) {
                        // The loop ends only at ListNil.INSTANCE; any other list that is not a
                        // ListCons throws e.MatchError.
                        if (e.b.d.ListNil.INSTANCE.equals(remaining)) {
                            return result;
                        }
                        if (!(remaining instanceof e.b.d.ListCons)) {
                            throw new e.MatchError(remaining);
                        }
                        e.b.d.ListCons cons = (e.b.d.ListCons) remaining;
                        // key is declared inside the loop, so each lambda below captures that
                        // iteration's key rather than a shared variable.
                        String key = (String) cons.head();
                        // Each field is reached with downField from the original cursor, not from
                        // the previous field.
                        result = result.flatMap((e.Function1 & Serializable & e.au) map -> cursor.downField(key).as(valueDecoder)
                                .map((e.Function1 & Serializable & e.au) value -> ((app.delegate.PersistentMap) map).plus(new e.Pair(key, value))));
                        remaining = cons.tail();
                    }
                }
                throw new e.MatchError(keys);
            }
            return ResultFactory.failure("[V]Map[String, V]", cursor.history());
        });
    }

    JsonDecoder getUuidDecoder();

    void setUuidDecoder(JsonDecoder decoder);

    static void registerUuid(Decoder decoder) {
        // A malformed string makes UUID.fromString throw IllegalArgumentException, which
        // catchIllegalArgument intercepts; the failure is then reported as "UUID".
        decoder.setUuidDecoder(decoder.decodeWith((e.Function1 & Serializable & e.au) json -> ((JsonValue) json).asString()
                .flatMap((e.Function1 & Serializable & e.au) text -> decoder.catchIllegalArgument(
                        (m_2 & Serializable & e.au) () -> UUID.fromString((String) text))), "UUID"));
    }
}
