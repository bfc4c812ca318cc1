package app.delegate;

/**
 * Conversions of text held in a bw.
 */
public final class bu {

	private bu() {}

	public static e.l.c.a_2 c(bw text) { return new e.l.c.a_2(text.toString()); }

	public static long e(bw text) { return Long.parseLong(text.toString()); }

}
