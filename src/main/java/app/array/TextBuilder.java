package app.array;

/**
 * Collects the text of mkString and addString.
 */
public class TextBuilder {

    private final StringBuilder text = new StringBuilder();

    public TextBuilder append(Object x) {
        text.append(x);
        return this;
    }

    @Override
    public String toString() { return text.toString(); }

}
