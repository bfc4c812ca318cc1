package app.parse.combinator;

/**
 * Parsers made from other parsers.
 */
public final class Parsers {

    private Parsers() {}

    /**
     * The source's result, value or errors, as its value: it always finishes, so the parser
     * around it still reads its own options (help, usage) when the source's are wrong.
     */
    public static Parser resolve(Parser source) {
        return source.finishing(e.l.RightFactory::create);
    }

}
