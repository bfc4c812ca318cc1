/*
 * Builds JSON codecs for strings, raw JSON values, lists, pairs and the model types Module,
 * Artifact and Project. Each codec is a ComposedCodec that pairs a decoder from the shared
 * Decoders instance with an encoder. Container codecs take the codecs of their parts and call them
 * on each element, so codecs can nest. The module codec reuses both halves of a list codec. List
 * and Artifact encoders share one helper that writes elements into a JSON array.
 */
package a;

import app.json.Cursor;
import app.json.Decoders;
import app.json.DecodeResult;
import app.json.JsonArrayValue;
import app.json.JsonObjectValue;
import app.json.JsonValue;
import app.json.JsonStringValue;
import app.json.ObjectInstanceMaker;
import app.json.Encoder;
import app.json.Encoders;
import app.json.ResultFactory;
import app.json.Codec;
import core.view.model.Artifact;
import core.view.model.Module;
import core.view.model.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The JSON codecs of plain values and collections, from which record codecs are built.
 */
public final class Codecs {

    /**
     * Set by the private constructor, which the static block runs once when the class is
     * initialized.
     */
    public static Codecs instance;

    private Codecs() { instance = this; }

    static {
        new Codecs();
    }

    private static final Decoders decoders = Decoders.INSTANCE;

    public Codec string() {
        // Encoding casts its input to String, so a value of any other type fails with a
        // ClassCastException.
        return new ComposedCodec(decoders.stringDecoder(), Encoders.fromFunction(text -> new JsonStringValue((String) text)));
    }

    // Any JSON value, kept as it is.
    public Codec json() {
        // Decoding returns the cursor's focused value unchanged, and encoding returns the value
        // itself.
        return new ComposedCodec(decoders.mapResult(cursor -> ((Cursor) cursor).focus()), Encoders.fromFunction(json -> (JsonValue) json));
    }

    // A list (app.delegate.ImmutableList) as a JSON array.
    public ComposedCodec list(Codec element) {
        // Returned as ComposedCodec rather than Codec, because module calls map and contramap on
        // it.
        return new ComposedCodec(decoders.listDecoder(element), elements(element));
    }

    // A list as a Module.
    public Codec module(ComposedCodec list) {
        // Decoded items are wrapped in a new Module. Encoding takes the module's items and hands
        // them to the list's encoder.
        return new ComposedCodec(list.map(items -> new Module((app.delegate.ImmutableList) items)), list.contramap(module -> ((Module) module).items()));
    }

    // A set as an Artifact.
    public Codec artifact(Codec element) {
        // Decoding reads a set with element and wraps it in an Artifact. Encoding writes the
        // artifact's items as a JSON array, in their iteration order.
        return new ComposedCodec(decoders.setDecoder(element).map(items -> new Artifact((Set<Object>) items)),
            elements(element).contramap(artifact -> ((Artifact) artifact).items()));
    }

    // A map as a Project: a JSON object whose field names key writes.
    public Codec project(e.Function1 key, Codec value) {
        return new ComposedCodec(decoders.mapDecoder(value).map(entries -> new Project((app.delegate.PersistentMap) entries)),
            Encoders.fromFunction(project -> {
                List<Object> fields = new ArrayList<>();
                for (Object entry : ((Project) project).entries()) {
                    e.Pair pair = (e.Pair) entry;
                    // key turns the entry's key into the field name, and value writes the entry's
                    // value. Fields follow the entries' iteration order.
                    fields.add(new e.Pair(key.apply(pair.first()), value.encode(pair.second())));
                }
                return new JsonObjectValue(ObjectInstanceMaker.instance.make(app.core.Predef.wrapRefArray(fields.toArray())));
            }));
    }

    // A pair (e.Pair) as a JSON array of its two parts.
    public Codec pair(Codec first, Codec second) {
        return new ComposedCodec(Decoders.fromFunction(in -> {
            Cursor cursor = (Cursor) in;
            app.core.Optional array = cursor.focus().asArray();
            List<Object> parts = new ArrayList<>();
            if (!array.isEmpty()) {
                ((app.delegate.ImmutableList) array.get()).forEach(parts::add);
            }
            // A non-array focus leaves parts empty, so it fails here just like an array of the
            // wrong length, such as [1, 2, 3]. The failure reports the expected shape and the
            // cursor history.
            if (parts.size() != 2) {
                return ResultFactory.failure("(A, B)", cursor.history());
            }
            DecodeResult left = ((JsonValue) parts.get(0)).as(first);
            // The first part is decoded first. If it fails, that failure is returned and the
            // second part is never decoded.
            return left.flatMap(firstValue -> ((JsonValue) parts.get(1)).as(second).map(secondValue -> new e.Pair(firstValue, secondValue)));
        }), Encoders.fromFunction(pair -> new JsonArrayValue(app.delegate.ImmutableList.of(List.of(
            first.encode(((e.Pair) pair).first()), second.encode(((e.Pair) pair).second()))))));
    }

    // Each element written by element, in order, as a JSON array.
    private static Encoder elements(Encoder element) {
        return Encoders.fromFunction(items -> {
            List<Object> out = new ArrayList<>();
            for (Object item : (Iterable<?>) items) {
                // Each item is encoded in iteration order, so an empty collection gives an empty
                // JSON array.
                out.add(element.encode(item));
            }
            return new JsonArrayValue(app.delegate.ImmutableList.of(out));
        });
    }

}
