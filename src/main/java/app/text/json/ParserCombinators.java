/*
 * Static helper that adapts any Func2 combiner into a ParseSource by method reference.
 */
package app.text.json;

import app.core.Func2;

public final class ParserCombinators {

    private ParserCombinators() {}

    public static ParseSource fromCombiner(Func2 combine) { return combine::apply; }

}
