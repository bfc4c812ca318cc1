/*
 * Declares hooks that register JSON value kinds, plus a populate routine that feeds any
 * implementation the shared null, functions turning raw booleans, strings, immutable lists and
 * object instances into JSON values, the two boolean constants and an empty object. convert
 * separately turns an immutable list into a JSON object through ObjectInstanceMaker.
 */
package app.json;

import java.io.Serializable;

public interface ValueTypes
{
    public void addNull(JsonValue jsNull);
    public void addBoolean(e.Function1 makeJsBoolean);
    public void addString(e.Function1 makeJsString);
    public void addArray(e.Function1 makeJsArray);
    public void addObject(e.Function1 makeJsObject);

    public void addTrue(JsonValue jsTrue);
    public void addFalse(JsonValue jsFalse);
    public void addEmptyObject(JsonValue jsEmptyObject);

    default JsonValue convert(app.delegate.ImmutableList value) {
      return
      new JsonObjectValue
        (ObjectInstanceMaker.instance.make(value));
    }

    /**
     * Calls each add hook once, in the order the hooks are declared.
     */
    static void populate(ValueTypes valueTypes)
    {
        valueTypes.addNull(JsonNullValue.INSTANCE);
        valueTypes.addBoolean(
            (e.Function1 & Serializable & e.au)
              value -> new JsonBooleanValue(org.a.c.F.unboxBoolean(value)));
        // A value that is not a String throws ClassCastException when this function is applied.
        valueTypes.addString(
            (e.Function1 & Serializable & e.au)
              value -> new JsonStringValue((java.lang.String)value));
        valueTypes.addArray(
            (e.Function1 & Serializable & e.au)
              value -> new JsonArrayValue((app.delegate.ImmutableList)value));
        valueTypes.addObject(
            (e.Function1 & Serializable & e.au)
              value -> new JsonObjectValue((ObjectInstance)value));

        valueTypes.addTrue(new JsonBooleanValue(true));
        valueTypes.addFalse(new JsonBooleanValue(false));

        // these values are constructed but not kept
        new JsonNumberValue(new JsonLongValue(0L));
        new JsonStringValue("");
        new JsonArrayValue(e.b.d.ListNil.INSTANCE);

        // The empty object wraps an empty object instance.
        valueTypes.addEmptyObject(new JsonObjectValue(ObjectInstanceMaker.emptyInstance()));
    }
}
