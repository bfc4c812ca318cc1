package app.json;

import app.core.aM;
import app.delegate.VectorList;

/**
 * Exposes the JsonObjectInstance constructor as a two-argument function.
 */
public final class JsonObjectInstanceCreator extends e.i.d_2
		implements e.au {
	public static JsonObjectInstanceCreator instance;

	@Override
	public final String toString() {
		return "JsonObjectInstance";
	}

	public static app.delegate.PersistentMap emptySchema() {
		app.core.J.a.B();
		return app.delegate.MapCompanion.empty();
	}

	public static VectorList defaultType() {
		return aM.a.f().empty();
	}

	@Override
	public final Object apply(Object mo,
									  Object mp) {
		// Arguments are schema then values. Wrong types throw ClassCastException.
		app.delegate.PersistentMap schema = (app.delegate.PersistentMap) mo;
		VectorList values = (VectorList) mp;
		return new JsonObjectInstance(schema, values);
	}

	private JsonObjectInstanceCreator() {
		instance = this;
	}

	static {
		new JsonObjectInstanceCreator();
	}
}
