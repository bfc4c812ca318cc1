/*
 * Builds an ObjectInstance by folding pairs with put, starting from an empty JsonObjectInstance,
 * so a key put again has its value replaced but keeps its place in keys.
 */
package app.json;

import app.view.FoldableLike;

import java.io.Serializable;

public final class ObjectInstanceMaker {
	public static ObjectInstanceMaker instance;

	public static ObjectInstance emptyInstance() {
		app.delegate.PersistentMap fields = JsonObjectInstanceCreator.emptyFields();
		return new JsonObjectInstance(fields, JsonObjectInstanceCreator.emptyKeys());
	}

	/**
	 * With no pairs, the result is the empty instance itself.
	 */
	public final ObjectInstance make(FoldableLike pairs) {
		return (ObjectInstance) pairs.foldSequential(emptyInstance(),
									  (e.Function2 & Serializable & e.au) (instance, pair) -> ((ObjectInstance) instance).put((e.Pair) pair));
	}

	private ObjectInstanceMaker() {
		instance = this;
	}

	static {
		new ObjectInstanceMaker();
	}
}
