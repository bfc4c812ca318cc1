package app.delegate;

import app.view.IndexedAccess;

/**
 * String operations over one string; as a sequence it holds the string's chars.
 */
public final class StringOps implements IndexedAccess {

	private final String text;

	public StringOps(String text) { this.text = text; }

	/**
	 * Formats with the string as the pattern, as String.format does.
	 */
	public String format(IndexedAccess args) {
		Object[] values = new Object[args.length()];
		for (int i = 0; i < values.length; i++) {
			values[i] = args.elementAt(i);
		}
		return String.format(text, values);
	}

	@Override
	public int length() { return text.length(); }

	@Override
	public Object elementAt(int i) { return Character.valueOf(text.charAt(i)); }

	@Override
	public String toString() { return text; }

}
