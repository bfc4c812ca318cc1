package app.delegate;

import app.core.Func1;

/**
 * Sequence operations over the characters of a string; characters are passed boxed.
 */
public final class TextWrapper {

	private final String s;

	public TextWrapper(String s) { this.s = s; }

	public boolean contains(char c) { return s.indexOf(c) >= 0; }

	public boolean nonEmpty() { return !s.isEmpty(); }

	public Object head() { return s.charAt(0); }

	public Object tail() { return s.substring(1); }

	public boolean forall(Func1 p) {
		for (int i = 0; i < s.length(); i++) {
			if (!(Boolean) p.apply(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

}
