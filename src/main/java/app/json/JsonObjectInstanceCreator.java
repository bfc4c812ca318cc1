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

	public static app.delegate.N emptyFields() {
		return app.delegate.O.d();
	}

	public static bG emptyKeys() {
		return aM.a.f().c();
	}

	@Override
	public final Object apply(Object fields,
									  Object keys) {
		// Arguments are fields then keys. Wrong types throw ClassCastException.
		return new JsonObjectInstance((app.delegate.N) fields, (bG) keys);
	}

	private JsonObjectInstanceCreator() {
		instance = this;
	}

	static {
		new JsonObjectInstanceCreator();
	}
}
