/*
 * Abstract JSON object used as a Scope, offering key lookup, the fields map, the ordered keys and
 * entry list, and put or prepend adding one entry.
 */
package app.json;

/**
 * JsonObjectInstance answers put and prepend with new instances.
 */
public abstract class ObjectInstance implements Scope {
	public abstract app.delegate.PersistentMap getFields();

	public abstract app.core.Optional lookup(String key);

	public abstract ObjectInstance put(e.Pair pair);

	public abstract ObjectInstance prepend(e.Pair pair);

	public abstract app.delegate.ImmutableList toList();

	public abstract app.delegate.ImmutableList keys();
}
