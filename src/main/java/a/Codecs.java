package a;

import app.json.Cursor;
import app.json.CursorFactory;
import app.json.DecodeResult;
import app.json.JsonArrayValue;
import app.json.JsonObjectValue;
import app.json.JsonPath;
import app.json.JsonStringValue;
import app.json.ObjectInstanceMaker;
import app.json.Reader;
import app.json.ReaderRef;
import app.json.ResultFactory;
import app.json.y;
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

    public static Codecs instance;

    private Codecs() { instance = this; }

    static {
        new Codecs();
    }

    private static final CursorFactory decoders = CursorFactory.INSTANCE;

    public y string() {
        return new ComposedCodec(decoders.stringDecoder(), ReaderRef.fromFunction(text -> new JsonStringValue((String) text)));
    }

    // Any JSON value, kept as it is.
    public y json() {
        return new ComposedCodec(decoders.mapResult(cursor -> ((Cursor) cursor).focus()), ReaderRef.fromFunction(json -> (JsonPath) json));
    }

    // A list (app.delegate.ImmutableList) as a JSON array.
    public ComposedCodec list(y element) {
        return new ComposedCodec(decoders.listDecoder(element), elements(element));
    }

    // A list as a Module.
    public y module(ComposedCodec list) {
        return new ComposedCodec(list.map(items -> new Module((app.delegate.ImmutableList) items)), list.mapOutput(module -> ((Module) module).items()));
    }

    // A set as an Artifact.
    public y artifact(y element) {
        return new ComposedCodec(decoders.setDecoder(element).map(items -> new Artifact((Set<Object>) items)),
            elements(element).mapOutput(artifact -> ((Artifact) artifact).items()));
    }

    // A map as a Project: a JSON object whose field names key writes.
    public y project(e.n key, y value) {
        return new ComposedCodec(decoders.mapDecoder(value).map(entries -> new Project((app.delegate.PersistentMap) entries)),
            ReaderRef.fromFunction(project -> {
                List<Object> fields = new ArrayList<>();
                for (Object entry : ((Project) project).entries()) {
                    e.aB pair = (e.aB) entry;
                    fields.add(new e.aB(key.apply(pair.G()), value.read(pair.h())));
                }
                return new JsonObjectValue(ObjectInstanceMaker.instance.make(app.core.J.m_(fields.toArray())));
            }));
    }

    // A pair (e.aB) as a JSON array of its two parts.
    public y pair(y first, y second) {
        return new ComposedCodec(CursorFactory.newCursor(in -> {
            Cursor cursor = (Cursor) in;
            app.core.A array = cursor.focus().asArray();
            List<Object> parts = new ArrayList<>();
            if (!array.a()) {
                ((app.delegate.ImmutableList) array.b()).forEach(parts::add);
            }
            if (parts.size() != 2) {
                return ResultFactory.failure("(A, B)", cursor.history());
            }
            DecodeResult left = ((JsonPath) parts.get(0)).as(first);
            return left.mapValue(firstValue -> ((JsonPath) parts.get(1)).as(second).map(secondValue -> new e.aB(firstValue, secondValue)));
        }), ReaderRef.fromFunction(pair -> new JsonArrayValue(app.delegate.ImmutableList.of(List.of(
            first.read(((e.aB) pair).G()), second.read(((e.aB) pair).h()))))));
    }

    // Each element written by element, in order, as a JSON array.
    private static Reader elements(Reader element) {
        return ReaderRef.fromFunction(items -> {
            List<Object> out = new ArrayList<>();
            for (Object item : (Iterable<?>) items) {
                out.add(element.read(item));
            }
            return new JsonArrayValue(app.delegate.ImmutableList.of(out));
        });
    }

}
