package app.json;

import java.io.Serializable;

public interface ValueTypes
{
    public void addNull(JsonPath jsNull);
    public void addBoolean(e.n makeJsBoolean);
    public void addString(e.n makeJsString);
    public void addNode(e.n makeJsNode);
    public void addArray(e.n makeJsArray);

    public void addBoolean(JsonPath makeJsBoolean);
    public void addString(JsonPath makeJsString);
    public void addNode(JsonPath makeJsNode);

    default JsonPath convert(app.delegate.ImmutableList value) {
      return
      new JsonObjectValue
        (ObjectInstanceMaker.instance.make(value));
    }

    /**
     * Registers one converter per kind first, then the fixed default values.
     */
    static void populate(ValueTypes valueTypes)
    {
        valueTypes.addNull(JsonNullValue.INSTANCE);
        // Each converter casts its input, so a value of another type throws ClassCastException
        // when the converter runs.
        valueTypes.addBoolean(
            (e.n & Serializable & e.au)
              value -> {
                 boolean v = org.a.c.F.b(value);
                 return new JsonBooleanValue(v);
              });
        valueTypes.addString(
            (e.n & Serializable & e.au)
              value -> new JsonStringValue((java.lang.String)value));
        valueTypes.addNode(
            (e.n & Serializable & e.au)
              value -> new JsonArrayValue((app.delegate.ImmutableList)value));
        valueTypes.addArray(
            (e.n & Serializable & e.au)
              value -> new JsonObjectValue((ObjectInstance)value));

        valueTypes.addBoolean(new JsonBooleanValue(true));
        valueTypes.addString(new JsonBooleanValue(false));

        // these values are constructed but not kept
        new JsonValueWrapper(new JsonLongValue(0L));
        new JsonStringValue("");
        new JsonArrayValue(e.b.d.ListNil.a);

        // The node default wraps an empty object instance rather than an empty array.
        valueTypes.addNode(new JsonObjectValue(ObjectInstanceMaker.emptyInstance()));
    }
}
