package app.parse;

/**
 * Why a command line could not be read; combine keeps the messages of both parts, in order.
 */
public final class ParseError {

    private final String message;

    public ParseError(String message) {
        this.message = message;
    }

    public ParseError combine(ParseError other) {
        return new ParseError(message + "\n" + other.message);
    }

    @Override
    public String toString() {
        return message;
    }

}
