package app.json;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.J;
import java.util.Set;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class DecoderTest {

    private final CursorFactory d = CursorFactory.INSTANCE;

    @Test
    void decoding() {
        assertEquals(ResultFactory.success("hi"), str("hi").as(d.stringDecoder()));
        assertEquals("String List()", failure(num(5).as(d.stringDecoder())));
        assertEquals(ResultFactory.success(list("a", "b")), arr(str("a"), str("b")).as(d.listDecoder(d.stringDecoder())));
        assertEquals(ResultFactory.success(app.delegate.MapCompanion.empty().updated("x", "1")), obj("x", str("1")).as(d.mapDecoder(d.stringDecoder())));
        UUID id = UUID.randomUUID();
        assertEquals(ResultFactory.success(id), str(id.toString()).as(d.getUuidDecoder()));
        assertEquals("UUID List()", failure(str("nope").as(ExprSuite.INSTANCE.getUuidDecoder())));
    }

    @Test
    void collectionDecodersAndTheirFailures() {
        assertEquals(ResultFactory.success(list()), arr().as(d.listDecoder(LONG)));
        assertEquals("[A] List()", failure(JsonNullValue.INSTANCE.as(d.listDecoder(LONG))));
        assertEquals("[A] List()", failure(obj().as(d.vectorDecoder(LONG))));
        assertEquals(ResultFactory.success(Set.of(1L, 2L)), arr(num(1), num(2), num(1)).as(d.setDecoder(LONG)));
        assertEquals(ResultFactory.success(new app.delegate.VectorList(java.util.List.of(1L, 2L))), arr(num(1), num(2)).as(ExprSuite.INSTANCE.vectorDecoder(LONG)));
        assertEquals("Long List()", failure(arr(num(1), str("x")).as(d.listDecoder(LONG))));
        assertEquals("[V]Map[String, V] List()", failure(str("x").as(d.mapDecoder(LONG))));
        assertEquals("Long List(El(CursorOpDownField(a),true))", failure(obj("a", str("x")).as(d.mapDecoder(LONG))));
    }

    @Test
    void resultsAndCombinators() {
        DecodeResult one = ResultFactory.success(1L);
        assertEquals(ResultFactory.success(2L), one.map(x -> (Long) x + 1));
        assertEquals(ResultFactory.success(3L), one.mapValue(x -> ResultFactory.success((Long) x + 2)));
        DecodeResult failed = ResultFactory.failure("no", History.EMPTY);
        assertEquals(failed, failed.map(x -> 0).mapValue(x -> one));
        assertEquals("no", failed.combine((m, h) -> m, v -> v));
        assertEquals("x", str("x").as(d.combineReaders(LONG, d.stringDecoder())).combine((m, h) -> m, v -> v));
        assertEquals(ResultFactory.success(7L), num(7).as(d.combineReaders(LONG, d.stringDecoder())));
        assertEquals(str("x"), ((Cursor) str("x").as(d.cursorDecoder()).combine((m, h) -> m, v -> v)).focus());
        assertEquals(ResultFactory.success(4L), obj("a", num(3)).as(d.mapResult(c -> 4L)));
        assertEquals(e.y.a, d.catchIllegalArgument(() -> { throw new IllegalArgumentException(); }));
        assertThrows(IllegalStateException.class, () -> d.catchIllegalArgument(() -> { throw new IllegalStateException(); }));
    }

    @Test
    void encoding() {
        Reader number = ReaderRef.fromFunction(x -> num((Long) x));
        assertEquals(num(4), number.read(4L));
        assertEquals(num(3), number.mapOutput(s -> (long) ((String) s).length()).read("abc"));
        assertEquals(num(3), number.mapOutput(s -> (long) ((String) s).length()).applyTo("abc"));
    }

    @Test
    void fieldLookup() {
        SharedTransform t = SharedTransform.INSTANCE;
        ObjectInstance scope = ObjectInstanceMaker.instance.make(J.m_(new Object[]{new e.aB("a", num(1))}));
        assertEquals(e.l.RightFactory.create(num(1)), t.lookupOrEmpty("a", scope));
        assertEquals(e.l.LeftFactory.create("b: missing field"), t.lookupOrEmpty("b", scope));
        assertEquals(e.l.LeftFactory.create("empty field name"), t.lookupOrEmpty("", scope));
        assertEquals(new FieldExpr("a", t), ExprSuite.INSTANCE.fieldOf("a"));
    }

}
