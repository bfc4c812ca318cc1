package app.json;

public final class NumberParser {
	public static NumberParser instance;
	private final java.util.regex.Pattern numberPattern;
	/**
	 * Long bounds as decimal text. A shorter digit string fits; one of equal length fits when it
	 * compares <= as text. So "9223372036854775808" exceeds MAX and stays a decimal.
	 */
	private final String maxLongText;
	private final String minLongText;

	/**
	 * Each step returns the end index of its part, or -1 when that part is malformed. Empty text,
	 * any -1, intEnd at the start (no digit after an optional '-') or leftover text yields e.None.INSTANCE.
	 */
	public final app.core.Optional parse(String text) {
		int intEnd = text.length() <= 0 ?
				 -1 :
				 skipIntegerPart(
						 text.charAt(0) ==
								 '-' ?
								 1 :
								 0,
						 text);
		// A fraction needs a digit after '.', so "1." gives -1.
		int fracEnd = !(intEnd < 0 || intEnd >= text.length()) ?
					  text.charAt(intEnd) ==
							  '.' ?
							  requireDigits(intEnd + 1, text) :
							  intEnd :
					  intEnd;
		int expEnd;
		if (!(fracEnd < 0 || fracEnd >= text.length())) {
			char expChar = text.charAt(fracEnd);
			// Any character other than an exponent after the number is leftover text and is
			// rejected.
			if (expChar != 'e' && expChar != 'E') {
				expEnd = -1;
			} else if ((fracEnd + 1) < text.length()) {
				char signChar = text.charAt(fracEnd + 1);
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
		// Plain integers within the long range become long values, other numbers stay as decimals.
		return (expEnd != text.length()) || (intEnd == (text.charAt(0) == '-' ? 1 : 0)) ||
				 (intEnd == -1) || (fracEnd == -1) ?
			   e.None.INSTANCE :
		   	   (intEnd == expEnd) && ((text.length() < (text.charAt(0) == '-' ?
				  		minLongText :
				  		maxLongText).length()) ||
				 (text.length() == (text.charAt(0) == '-' ?
						minLongText :
						maxLongText).length() &&
					 text.compareTo(text.charAt(0) ==
											  '-' ?
								minLongText : maxLongText) <=
						 0)) ?
			   		new e.Some(new JsonLongValue(
								   Long.parseLong(text))) :
			   		new e.Some(JsonDecimalFactory.create(text));
	}

	public final java.util.regex.Pattern getNumberPattern() {
		return this.numberPattern;
	}

	private static int skipDigits(int i, String text) {
		while (i < text.length()) {
			char c;
			if ((c = text.charAt(i)) >= '0' &&
					 c <= '9') {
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
		int end = skipDigits(i, text);
		return (end == i) ?
				-1 :
			   	end;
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
			return (c = text.charAt(i)) == '0' ?
				   i + 1 :
				   	(c >= '1' &&
					 		c <= '9') ?
				   		skipDigits(i + 1, text) :
				   		i;
		}
	}

	private NumberParser() {
		instance = this;
		this.maxLongText = Long.valueOf(Long.MAX_VALUE).toString();
		this.minLongText = Long.valueOf(Long.MIN_VALUE).toString();
		this.numberPattern = java.util.regex.Pattern.compile("(-)?((?:[1-9][0-9]*|0))(?:\\.([0-9]+))?(?:[eE]([-+]?[0-9]+))?");
	}

	static {
		// The constructor stores itself in instance, so this creates the single shared parser.
		new NumberParser();
	}
}
