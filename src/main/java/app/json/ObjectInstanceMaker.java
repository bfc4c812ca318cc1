package app.json;

import app.view.FoldableLike;

import java.io.Serializable;

public final class ObjectInstanceMaker {
	public static ObjectInstanceMaker instance;

	public static ObjectInstance emptyInstance() {
		JsonObjectInstanceCreator creator = JsonObjectInstanceCreator.instance;
		app.delegate.PersistentMap schema = JsonObjectInstanceCreator.emptySchema();
		return new JsonObjectInstance(schema, JsonObjectInstanceCreator.defaultType());
	}

	/**
	 * Starts from a fresh empty instance and puts each pair into the running result. The
	 * intersection cast makes the reducer serializable.
	 */
	public final ObjectInstance make(FoldableLike pairs) {
		return (ObjectInstance) pairs.c(emptyInstance(),
									  (e.p & Serializable & e.au) (instance, pair) -> ((ObjectInstance) instance).put((e.aB) pair));
	}

	private ObjectInstanceMaker() {
		instance = this;
	}

	static {
		new ObjectInstanceMaker();
	}
}
