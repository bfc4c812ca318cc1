package app.json;

/**
 * JsonObjectInstance answers put and remove with new instances.
 */
public abstract class ObjectInstance implements Scope {
	public abstract app.delegate.N getSchema();

	public abstract app.core.Optional lookup(String key);

	public abstract ObjectInstance put(e.aB pair);

	public abstract ObjectInstance remove(e.aB pair);

	public abstract app.delegate.C toJsonObject();

	public abstract app.delegate.C toJsonValue();
}
