/*
 * Tests the JSON model. It covers parsing number text into long or decimal values, the
 * insertion-ordered immutable object and its builder, and the constructors populate hands to a
 * ValueTypes sink. It also covers cursor moves and the history they record.
 */
package app.json;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Predef;
import org.junit.jupiter.api.Test;

class JsonTest {

    @Test
    void numberText() {
        NumberParser parser = NumberParser.instance;
        // parse returns Some of the parsed value, or None for text it rejects.
        assertEquals(new e.Some(new JsonLongValue(42)), parser.parse("42"));
        assertEquals(new JsonLongValue(42), ((e.Some) parser.parse("42")).get());
        assertEquals(new JsonLongValue(42), JsonDecimalFactory.create("42"));
        // Only the hash is compared: the decimal made from "42.0" hashes like the long value 42.
        assertEquals(new JsonLongValue(42).hashCode(), JsonDecimalFactory.create("42.0").hashCode());
        assertInstanceOf(JsonDecimal.class, ((e.Some) parser.parse("1.5e3")).get());
        // Long.MIN_VALUE still fits a long value, while one past Long.MAX_VALUE becomes a decimal.
        assertInstanceOf(JsonLongValue.class, ((e.Some) parser.parse("-9223372036854775808")).get());
        assertInstanceOf(JsonDecimal.class, ((e.Some) parser.parse("9223372036854775808")).get());
        // Rejected forms: leading zero, bare trailing dot, a lone sign, empty text, no integer
        // digit, no exponent digits, trailing junk and a plus sign. The failing text is the
        // assertion message.
        for (String bad : new String[]{"012", "1.", "-", "", "-.5", "-e5", "1e", "1x", "+1"}) {
            assertEquals(e.None.INSTANCE, parser.parse(bad), bad);
        }
    }

    @Test
    void orderedImmutableObject() {
        // The duplicate key a keeps its first position and takes the last value, 3.
        ObjectInstance object = ObjectInstanceMaker.instance.make(Predef.wrapRefArray(new Object[]{
                new e.Pair("a", num(1)), new e.Pair("b", num(2)), new e.Pair("a", num(3))}));
        assertEquals(list("a", "b"), object.keys());
        assertEquals(list(new e.Pair("a", num(3)), new e.Pair("b", num(2))), object.toList());
        assertEquals(new e.Some(num(2)), object.lookup("b"));
        assertEquals(e.None.INSTANCE, object.lookup("c"));
        // put returns a new object; the original still lacks c, as the next assertion checks.
        ObjectInstance added = object.put(new e.Pair("c", str("x")));
        assertEquals(e.None.INSTANCE, object.lookup("c"));
        assertEquals(list("a", "b", "c"), added.keys());
        // prepend puts a new key in front
        assertEquals(list("c", "a", "b"), object.prepend(new e.Pair("c", str("x"))).keys());

        ObjectBuilder builder = (ObjectBuilder) ObjectBuilderFactory.INSTANCE.apply(
                ObjectBuilderFactory.newFieldsBuilder(), ObjectBuilderFactory.newKeysBuilder());
        // Building with nothing put returns the shared empty instance itself.
        assertSame(JsonFactory.instance.empty(), builder.build());
        assertEquals(obj("a", num(1)), builder.put("a", num(1)).build());
        assertEquals(new JsonObjectInstance(JsonObjectInstanceCreator.emptyFields(), JsonObjectInstanceCreator.emptyKeys()),
                JsonObjectInstanceCreator.instance.apply(JsonObjectInstanceCreator.emptyFields(), JsonObjectInstanceCreator.emptyKeys()));
    }

    @Test
    void valueConstructors() {
        StringBuilder seen = new StringBuilder();
        // Each method records the text of what populate supplies, applying constructor functions
        // to fixed sample inputs, so the string shows the call order.
        ValueTypes sink = new ValueTypes() {
            public void addNull(JsonValue v) { seen.append(v).append(';'); }
            public void addBoolean(e.Function1 f) { seen.append(f.apply(true)).append(';'); }
            public void addString(e.Function1 f) { seen.append(f.apply("s")).append(';'); }
            public void addArray(e.Function1 f) { seen.append(f.apply(list(num(1)))).append(';'); }
            public void addObject(e.Function1 f) { seen.append(f.apply(ObjectInstanceMaker.emptyInstance())).append(';'); }
            public void addTrue(JsonValue v) { seen.append(v).append(';'); }
            public void addFalse(JsonValue v) { seen.append(v).append(';'); }
            public void addEmptyObject(JsonValue v) { seen.append(v).append(';'); }
        };
        ValueTypes.populate(sink);
        assertEquals("null;true;\"s\";[1];object[];true;false;object[];", seen.toString());
        // convert builds an object from a list of name and value pairs.
        assertEquals(obj("a", num(1)), sink.convert(list(new e.Pair("a", num(1)))));
    }

    @Test
    void cursorMovesAndHistory() {
        // The root is focused on {"b": [true, false]}, with an empty history.
        Cursor root = new Cursor(ValueFactory.newJsonNode(obj("b", arr(new JsonBooleanValue(true), new JsonBooleanValue(false)))), History.EMPTY);
        Cursor field = (Cursor) ((e.Some) root.downField("b").toOption()).get();
        Cursor first = (Cursor) ((e.Some) field.downArray().toOption()).get();
        assertEquals(new JsonBooleanValue(true), first.focus());
        // The array cursor keeps the remaining elements as its rest.
        assertEquals(list(new JsonBooleanValue(false)), ((ArrayValue) first.value()).getRest());
        // The history lists the most recent move first: the array step, then the field step.
        assertEquals(list(new Element(DownArrayOp.INSTANCE, true), new Element(new DownFieldOp("b"), true)),
                first.history().ops());
        // failed moves stay put and record the failure
        assertEquals(e.None.INSTANCE, first.downField("x").toOption());
        // The failed move gives a result whose succeeded() is false.
        assertFalse(field.downField("x").succeeded());
        // An empty array has no first element to move to.
        assertEquals(e.None.INSTANCE, new Cursor(ValueFactory.newJsonNode(arr()), History.EMPTY).downArray().toOption());
        // An ObjectValue made with null parts throws MatchError when focused.
        assertThrows(e.MatchError.class, () -> new ObjectValue(null, false, null, null).focus());
    }

}
