/*
 * Tests JSON decoders, decode results, encoders and field lookup on values built with the Json
 * helpers. Each decoder is applied through as. Failures are compared through Json.failure, which
 * joins the message and the history's ops, so a trailing List() means the failure happened with no
 * cursor moves recorded.
 */
package app.json;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Predef;
import java.util.Set;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class DecoderTest {

    private final Decoders decoders = Decoders.INSTANCE;

    @Test
    void decoding() {
        assertEquals(ResultFactory.success("hi"), str("hi").as(decoders.stringDecoder()));
        // A number fails the string decoder with message String and an empty history.
        assertEquals("String List()", failure(num(5).as(decoders.stringDecoder())));
        assertEquals(ResultFactory.success(list("a", "b")), arr(str("a"), str("b")).as(decoders.listDecoder(decoders.stringDecoder())));
        assertEquals(ResultFactory.success(app.delegate.MapCompanion.empty().updated("x", "1")), obj("x", str("1")).as(decoders.mapDecoder(decoders.stringDecoder())));
        UUID id = UUID.randomUUID();
        assertEquals(ResultFactory.success(id), str(id.toString()).as(decoders.getUuidDecoder()));
        // A string that is not a UUID fails with message UUID.
        assertEquals("UUID List()", failure(str("nope").as(ExprSuite.INSTANCE.getUuidDecoder())));
    }

    @Test
    void collectionDecodersAndTheirFailures() {
        assertEquals(ResultFactory.success(list()), arr().as(decoders.listDecoder(LONG)));
        // Null and an object fail the collection decoders with the collection-level message, not
        // the element decoder's.
        assertEquals("[A] List()", failure(JsonNullValue.INSTANCE.as(decoders.listDecoder(LONG))));
        assertEquals("[A] List()", failure(obj().as(decoders.vectorDecoder(LONG))));
        // Duplicates collapse: [1, 2, 1] decodes to the set {1, 2}.
        assertEquals(ResultFactory.success(Set.of(1L, 2L)), arr(num(1), num(2), num(1)).as(decoders.setDecoder(LONG)));
        assertEquals(ResultFactory.success(new app.delegate.VectorList(java.util.List.of(1L, 2L))), arr(num(1), num(2)).as(ExprSuite.INSTANCE.vectorDecoder(LONG)));
        // One bad element fails the whole list with the element decoder's message, Long.
        assertEquals("Long List()", failure(arr(num(1), str("x")).as(decoders.listDecoder(LONG))));
        assertEquals("[V]Map[String, V] List()", failure(str("x").as(decoders.mapDecoder(LONG))));
        // A bad field value fails with Long, after a history entry recording the successful move
        // down into field a.
        assertEquals("Long List(El(CursorOpDownField(a),true))", failure(obj("a", str("x")).as(decoders.mapDecoder(LONG))));
    }

    @Test
    void resultsAndCombinators() {
        DecodeResult one = ResultFactory.success(1L);
        assertEquals(ResultFactory.success(2L), one.map(x -> (Long) x + 1));
        assertEquals(ResultFactory.success(3L), one.flatMap(x -> ResultFactory.success((Long) x + 2)));
        DecodeResult failed = ResultFactory.failure("no", History.EMPTY);
        // map and flatMap on a failure return that failure unchanged.
        assertEquals(failed, failed.map(x -> 0).flatMap(x -> one));
        assertEquals("no", failed.fold((message, history) -> message, v -> v));
        // LONG fails on a string, so the combined decoder yields the string decoder's "x"; on a
        // number LONG's 7 comes back.
        assertEquals("x", str("x").as(decoders.combineDecoders(LONG, decoders.stringDecoder())).fold((message, history) -> message, v -> v));
        assertEquals(ResultFactory.success(7L), num(7).as(decoders.combineDecoders(LONG, decoders.stringDecoder())));
        // The cursor decoder succeeds with a cursor focused on the input value itself.
        assertEquals(str("x"), ((Cursor) str("x").as(decoders.cursorDecoder()).fold((message, history) -> message, v -> v)).focus());
        // The function ignores its cursor and returns 4, so the object's contents do not matter.
        assertEquals(ResultFactory.success(4L), obj("a", num(3)).as(decoders.mapResult(c -> 4L)));
        // IllegalArgumentException becomes None, while other exceptions propagate.
        assertEquals(e.None.INSTANCE, decoders.catchIllegalArgument(() -> { throw new IllegalArgumentException(); }));
        assertThrows(IllegalStateException.class, () -> decoders.catchIllegalArgument(() -> { throw new IllegalStateException(); }));
    }

    @Test
    void encoding() {
        // contramap adapts the input first: "abc" has length 3, which encodes as num(3); encode
        // and applyTo give the same value.
        Encoder number = Encoders.fromFunction(x -> num((Long) x));
        assertEquals(num(4), number.encode(4L));
        assertEquals(num(3), number.contramap(s -> (long) ((String) s).length()).encode("abc"));
        assertEquals(num(3), number.contramap(s -> (long) ((String) s).length()).applyTo("abc"));
    }

    @Test
    void fieldLookup() {
        SharedTransform chain = SharedTransform.INSTANCE;
        // A scope object with the single field a.
        ObjectInstance scope = ObjectInstanceMaker.instance.make(Predef.wrapRefArray(new Object[]{new e.Pair("a", num(1))}));
        assertEquals(e.l.RightFactory.create(num(1)), chain.lookupOrEmpty("a", scope));
        // Missing and empty names give Left messages rather than exceptions.
        assertEquals(e.l.LeftFactory.create("b: missing field"), chain.lookupOrEmpty("b", scope));
        assertEquals(e.l.LeftFactory.create("empty field name"), chain.lookupOrEmpty("", scope));
        // fieldOf builds a FieldExpr bound to the shared transform instance.
        assertEquals(new FieldExpr("a", chain), ExprSuite.INSTANCE.fieldOf("a"));
    }

}
