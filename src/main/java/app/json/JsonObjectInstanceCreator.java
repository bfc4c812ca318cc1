/*
 * Supplies a function object that builds a JsonObjectInstance from a fields map and a keys vector,
 * and the empty map and vector that ObjectInstanceMaker.emptyInstance starts from.
 */
package app.json;

import app.core.aM;
import app.delegate.VectorList;

public final class JsonObjectInstanceCreator extends e.i.AbstractFunction2
		implements e.au {
	public static JsonObjectInstanceCreator instance;

	@Override
	public final String toString() {
		return "JsonObjectInstance";
	}

	public static app.delegate.PersistentMap emptyFields() {
		return app.delegate.MapCompanion.empty();
	}

	public static VectorList emptyKeys() {
		return aM.a.f().empty();
	}

	@Override
	public final Object apply(Object fields,
									  Object keys) {
		// Arguments are fields then keys. Wrong types throw ClassCastException.
		return new JsonObjectInstance((app.delegate.PersistentMap) fields, (VectorList) keys);
	}

	private JsonObjectInstanceCreator() {
		// The static initializer runs this once, so instance is set when the class loads.
		instance = this;
	}

	static {
		new JsonObjectInstanceCreator();
	}
}
