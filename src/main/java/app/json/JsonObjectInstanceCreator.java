package app.json;

import app.core.aM;
import app.delegate.bG;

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

	public static app.delegate.N emptySchema() {
		return app.delegate.O.d();
	}

	public static bG defaultType() {
		return aM.a.f().c();
	}

	@Override
	public final Object apply(Object schema,
									  Object values) {
		// Arguments are schema then values. Wrong types throw ClassCastException.
		return new JsonObjectInstance((app.delegate.N) schema, (bG) values);
	}

	private JsonObjectInstanceCreator() {
		instance = this;
	}

	static {
		new JsonObjectInstanceCreator();
	}
}
