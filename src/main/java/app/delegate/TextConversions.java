package app.delegate;

/**
 * Conversions of text held in a StringOps.
 */
public final class TextConversions {

	private TextConversions() {}

	public static e.l.c.a_2 c(StringOps text) { return new e.l.c.a_2(text.toString()); }

	public static long toLong(StringOps text) { return Long.parseLong(text.toString()); }

}
