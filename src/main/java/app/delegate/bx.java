package app.delegate;

public final class bx {

	private bx() {}

	public static char a(String text, int index) { return text.charAt(index); }

}
