package app.array;

/**
 * Builds a string piece by piece.
 */
public final class bY {

    private final StringBuilder text = new StringBuilder();

    public bY f(char c) {
        text.append(c);
        return this;
    }

    public bY g(String s) {
        text.append(s);
        return this;
    }

    @Override
    public String toString() { return text.toString(); }

}
