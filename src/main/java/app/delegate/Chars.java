package app.delegate;

public final class Chars {

	private Chars() {}

	public static char charAt(String text, int index) { return text.charAt(index); }

}
