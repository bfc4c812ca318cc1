package app.array;

/**
 * Builds a string piece by piece; the short-named face of TextBuilder.
 */
public class bY extends TextBuilder {

    public bY f(char c) {
        append(c);
        return this;
    }

    public bY g(String s) {
        append(s);
        return this;
    }

}
