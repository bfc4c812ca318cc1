package app.delegate;

/**
 * Conversions of text held in a StringOps.
 */
public final class TextConversions {

	private TextConversions() {}

	public static java.util.regex.Pattern toPattern(StringOps text) { return java.util.regex.Pattern.compile(text.toString()); }

	public static long toLong(StringOps text) { return Long.parseLong(text.toString()); }

}
