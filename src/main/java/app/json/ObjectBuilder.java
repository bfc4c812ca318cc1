/*
 * Collects JSON object entries through put into two collecting builders, one receiving key-value
 * pairs and one receiving keys in call order, then build passes both results inside a
 * JsonObjectInstance to JsonFactory's factory function. Until put is first called, build returns
 * JsonFactory's empty value instead. Equality, hashing and printing treat the builder as a
 * two-element product of those two builders.
 */
package app.json;

import app.delegate.VectorList;

public final class ObjectBuilder implements app.core.Product, e.au
{
	private e.b.e.CollectingBuilder fields;
	private e.b.e.CollectingBuilder keys;
	// true until the first entry is put
	private boolean empty;

    public final ObjectBuilder put(java.lang.String key, JsonValue value) {
      // Each call appends to both builders, so a key put twice is recorded twice in keys.
      empty = false;
      this.fields.addOne(new e.Pair(key, value));
      this.keys.addOne(key);
      return this;
    }

    public final JsonValue build() {
      if (this.empty)
        return JsonFactory.instance.empty();

      // Reached only after at least one put; a fields builder whose result is not a PersistentMap,
      // or a keys builder whose result is not a VectorList, throws ClassCastException here.
      return
      (JsonValue) JsonFactory.instance.factory().apply
        (new JsonObjectInstance
           ((app.delegate.PersistentMap) this.fields.result(),
            (VectorList) this.keys.result()));
    }

	@Override
	public final java.lang.String productPrefix() { return  "JsonObjectBuilder"; };
    @Override
    public final int productArity() { return  2; };
    @Override
    public final Object productElement(int index) {
      switch (index) {
        case 0: return this.fields;
        case 1: return this.keys;
        default: throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
    };
	@Override
	public final e.b.ObjectIterator productIterator() { return e.i.ProductSupport.iterator(this); };
	@Override
	public final boolean canEqual(Object that) { return  that instanceof ObjectBuilder; };
	@Override
	public final int hashCode() { return e.i.ProductSupport.hashOf(this); };
	@Override
	public final java.lang.String toString() { return e.i.ProductSupport.describe(this); };
	@Override
	public final boolean equals(Object that) {
      return
      this == that ||
        ((that instanceof ObjectBuilder) &&
           (this.fields == null ? (((ObjectBuilder)that).fields) == null :
              (this.fields.equals(((ObjectBuilder)that).fields))) &&
           (this.keys == null ? (((ObjectBuilder)that).keys) == null :
              (this.keys.equals(((ObjectBuilder)that).keys))) &&
           ((ObjectBuilder)that).canEqual(this));
    };
    /**
     * A new builder starts empty, so build returns the empty value until put is called.
     */
    public ObjectBuilder(e.b.e.CollectingBuilder fields, e.b.e.CollectingBuilder keys)

    { this.fields = fields;
      this.keys = keys;
      this.empty = true;
    }
}
