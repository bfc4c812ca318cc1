package app.json;

import app.core.Pair;

/**
 * A JSON value: JsonNullValue, JsonBooleanValue, JsonStringValue, JsonNumberValue (a number),
 * JsonArrayValue or JsonObjectValue. Each as* view is e.None.INSTANCE for the other kinds.
 */
public interface JsonValue {

    default app.core.Optional asObject() { return this instanceof JsonObjectValue o ? new e.Some(o.value()) : e.None.INSTANCE; }

    default app.core.Optional asArray() { return this instanceof JsonArrayValue a ? new e.Some(a.value()) : e.None.INSTANCE; }

    default app.core.Optional asString() { return this instanceof JsonStringValue s ? new e.Some(s.value()) : e.None.INSTANCE; }

    /**
     * Decodes this value from a cursor on it with no moves yet.
     */
    default DecodeResult as(Decoded decoder) {
        return decoder.decode(new Cursor(ValueFactory.newJsonNode(this), History.EMPTY));
    }

    /**
     * A string names a field of the scope; any other value, or a name the scope lacks, resolves to
     * the name and its error.
     */
    default Resolution resolve(Scope scope) {
        if (!(this instanceof JsonStringValue s)) {
            return new Resolution(toString(), new JsonError("not a field name"), null);
        }
        app.core.Optional found = scope.lookup(s.value());
        return found instanceof e.Some v
                ? new Resolution(s.value(), null, (JsonValue) v.get())
                : new Resolution(s.value(), new JsonError("missing field"), null);
    }

    /**
     * Adds the field (name, value) to an object. Records encode their last field first, so each
     * field goes in front to keep the record's order; the object is made again from the fields in
     * that order, as ObjectInstance.prepend would put the key in front but the value at the end.
     * Only an object takes fields.
     */
    default JsonValue append(Pair field) {
        if (!(this instanceof JsonObjectValue o)) {
            throw new e.MatchError(this);
        }
        return new JsonObjectValue(ObjectInstanceMaker.instance.make(o.value().toList().prepend(new e.Pair(field.first(), field.second()))));
    }

}
