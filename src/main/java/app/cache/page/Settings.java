/*
 * Singleton holder whose static createEmpty returns a new DefaultSettings as an empty
 * BucketCombiner.
 */
package app.cache.page;

public final class Settings {
	public static Settings instance;

	private final int shiftBits=5;
	private final int branchFactor=1<<shiftBits;

	public static BucketCombiner createEmpty() {
		return new DefaultSettings();
	}

	private Settings() {
		instance = this;
	}

	static {
		new Settings();
	}
}
