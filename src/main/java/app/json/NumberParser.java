package app.json;

import app.delegate.TextConversions;
import app.delegate.StringOps;
import app.delegate.Chars;

public final class NumberParser {
	public static NumberParser instance;
	private final java.util.regex.Pattern numberPattern;
	/**
	 * Long bounds as decimal text. A shorter digit string fits; one of equal length fits when it
	 * compares <= as text. So "9223372036854775808" exceeds MAX and stays a key.
	 */
	private final String maxLongText;
	private final String minLongText;

	/**
	 * Each step returns the end index of its part, or -1 when that part is malformed. Empty text,
	 * any -1, intEnd at the start (no digit after an optional '-') or leftover text yields e.y.a.
	 */
	public final app.core.A parse(String text) {
		NumberParser parser = this;
		int intEnd = text.length() <= 0 ?
				 -1 :
				 skipIntegerPart(
						 Chars.charAt(app.core.J.b(text), 0) ==
								 '-' ?
								 1 :
								 0,
						 text);
		NumberParser parser2 = this;
		// A fraction needs a digit after '.', so "1." gives -1.
		int fracEnd = !(intEnd < 0 || intEnd >= text.length()) ?
					  Chars.charAt(app.core.J.b(text), intEnd) ==
							  '.' ?
							  requireDigits(intEnd + 1, text) :
							  intEnd :
					  intEnd;
		NumberParser parser3 = this;
		int expEnd;
		if (!(fracEnd < 0 || fracEnd >= text.length())) {
			char expChar = Chars.charAt(app.core.J.b(text), fracEnd);
			// Any character other than an exponent after the number is leftover text and is
			// rejected.
			if (expChar != 'e' && expChar != 'E') {
				expEnd = -1;
			} else if ((fracEnd + 1) < text.length()) {
				char signChar = Chars.charAt(app.core.J.b(text), fracEnd + 1);
				expEnd = signChar != '+' &&
						 signChar != '-' ?
						 requireDigits(fracEnd + 1, text) :
						 requireDigits((fracEnd + 1) +
											   1, text);
			} else {
				expEnd = -1;
			}
		} else {
			expEnd = fracEnd;
		}
		// Plain integers within the long range become long values, other numbers stay as keys.
		return (expEnd != text.length()) || (intEnd == (Chars.charAt(app.core.J.b(text), 0) == '-' ? 1 : 0)) ||
				 (intEnd == -1) || (fracEnd == -1) ?
			   e.y.a :
		   	   (intEnd == expEnd) && ((text.length() < (Chars.charAt(app.core.J.b(text), 0) == '-' ?
				  		minLongText :
				  		maxLongText).length()) ||
				 (text.length() == (Chars.charAt(app.core.J.b(text), 0) == '-' ?
						minLongText :
						maxLongText).length() &&
					 text.compareTo(Chars.charAt(app.core.J.b(text),
													  0) ==
											  '-' ?
								minLongText : maxLongText) <=
						 0)) ?
			   		new e.av(new JsonLongValue(
								   TextConversions.toLong(new StringOps(app.core.J.b(text))))) :
			   		new e.av(JsonKeyFactory.create(text));
	}

	public final java.util.regex.Pattern getNumberPattern() {
		return this.numberPattern;
	}

	private static int skipDigits(int i, String text) {
		while (i < text.length()) {
			char c;
			if ((c = Chars.charAt(app.core.J.b(text),
															   i)) >= 48 &&
					 c <= 57) {
				++i;
			} else {
				return i;
			}
		}
		return text.length();
	}

	/**
	 * Gives -1 when no digit is at i.
	 */
	private int requireDigits(int i, String text) {
		int restit = skipDigits(i, text);
		return (restit == i) ?
				-1 :
			   	restit;
	}

	/**
	 * A leading '0' takes one character only, so "012" stops after the 0 and then fails as
	 * leftover text.
	 */
	private int skipIntegerPart(int i, String text) {
		if (i >= text.length()) {
			return -1;
		} else {
			char c;
			return (c = Chars.charAt(app.core.J.b(text),
															   i)) == 48 ?
				   i + 1 :
				   	(c >= 49 &&
					 		c <= 57) ?
				   		skipDigits(i + 1, text) :
				   		i;
		}
	}

	private NumberParser() {
		instance = this;
		this.maxLongText = Long.valueOf(Long.MAX_VALUE).toString();
		this.minLongText = Long.valueOf(Long.MIN_VALUE).toString();
		this.numberPattern = TextConversions.toPattern(new StringOps(app.core.J.b("(-)?((?:[1-9][0-9]*|0))(?:\\.([0-9]+))?(?:[eE]([-+]?[0-9]+))?")));
	}

	static {
		// The constructor stores itself in instance, so this creates the single shared parser.
		new NumberParser();
	}
}
