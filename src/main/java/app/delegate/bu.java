package app.delegate;

/**
 * Conversions of text held in a bw.
 */
public final class bu {

	private bu() {}

	public static java.util.regex.Pattern c(bw text) { return java.util.regex.Pattern.compile(text.toString()); }

	public static long e(bw text) { return Long.parseLong(text.toString()); }

}
