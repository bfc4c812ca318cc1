package app.array;

/**
 * A text builder that g appends to.
 */
public class bY extends TextBuilder {

    public bY g(String s) {
        append(s);
        return this;
    }

}
