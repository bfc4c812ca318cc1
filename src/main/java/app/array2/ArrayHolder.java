/*
 * Wraps an ObjectArrayList, refusing a null one, and passes length and element-array requests
 * straight through to it.
 */
package app.array2;

public final class ArrayHolder {
	public final int length() {
		return this.source.length();
	}
	public final Object[] getElements() {
		return this.source.getElements();
	}
	private final ObjectArrayList source;
	public ArrayHolder(final ObjectArrayList source) {
		super();
		if (source == null) {
			throw new NullPointerException();
		}
		this.source = source;
	}
	
}
