/*
 * Serves as a two-argument function that casts its arguments to collecting builders and wraps them
 * in a new ObjectBuilder, while the static helpers supply fresh fields and keys builders. The
 * static initializer creates one instance, which the constructor stores in INSTANCE.
 */
package app.json;

import app.core.aM;

public final class ObjectBuilderFactory extends e.i.AbstractFunction2 implements e.au
{

    public static ObjectBuilderFactory INSTANCE;

    static {
      new ObjectBuilderFactory();
    }

    public static e.b.e.CollectingBuilder newFieldsBuilder() {
      return
      app.core.Predef.INSTANCE.maps().newBuilder();
    }

    public static e.b.e.CollectingBuilder newKeysBuilder() {
      return
      aM.a.f().newBuilder();
    }

    @Override
    public final java.lang.String toString() { return  "JsonObjectBuilder"; };

    @Override
    public final Object apply(Object fields, Object keys) { return  new ObjectBuilder((e.b.e.CollectingBuilder) fields, (e.b.e.CollectingBuilder) keys); };

    public ObjectBuilderFactory() {
      INSTANCE = this;
    }

}
