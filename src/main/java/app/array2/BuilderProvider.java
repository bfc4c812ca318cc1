/*
 * Hands out a fresh, empty ObjectArrayBuilder on each create call, through one instance made when
 * the class loads.
 */
package app.array2;

/**
 * Makes the builders of ObjectArrayList.
 */
public final class BuilderProvider {
	public static BuilderProvider instance;
	static {
		// The constructor stores itself into instance, so this bare creation is what sets it.
		new BuilderProvider();
	}
	public ObjectArrayBuilder create() {
		return new ObjectArrayBuilder();
	}
	private BuilderProvider() {
		super();
		BuilderProvider.instance = this;
	}
	
}
