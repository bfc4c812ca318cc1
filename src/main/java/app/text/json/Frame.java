package app.text.json;

/**
 * Where a failure passed through a parser while unwinding.
 */
public final class Frame {

    private final int index;
    private final ParserNode parser;

    public Frame(int index, ParserNode parser) {
        this.index = index;
        this.parser = parser;
    }

}
