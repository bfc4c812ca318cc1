package app.json;

/**
 * JsonObjectInstance answers put and remove with new instances.
 */
public abstract class ObjectInstance implements Scope {
	public abstract app.delegate.PersistentMap getSchema();

	public abstract app.core.A lookup(String key);

	public abstract ObjectInstance put(e.aB pair);

	public abstract ObjectInstance remove(e.aB pair);

	public abstract app.delegate.ImmutableList toJsonObject();

	public abstract app.delegate.ImmutableList toJsonValue();
}
