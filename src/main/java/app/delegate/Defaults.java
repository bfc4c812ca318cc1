package app.delegate;

/**
 * Starting values for encoded records.
 */
public final class Defaults {

	public static Defaults INSTANCE;

	private Defaults() { INSTANCE = this; }

	static {
		new Defaults();
	}

	/**
	 * The object that encoded fields are added to: an empty one.
	 */
	public app.json.ObjectInstance keyCodec() { return app.json.ObjectInstanceMaker.emptyInstance(); }

}
