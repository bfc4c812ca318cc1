/*
 * Keeps one instance, built at class initialization; the constructor stores it in instance before
 * Combinators.init sees it, and filterInterp and combine run the Combinators defaults.
 */
package app.combinator;

import app.flow2.Interp;
import app.flow2.Spec;

public final class DefaultFilter implements Combinators, ModuleSupport {

    public static DefaultFilter instance;

    static {
        new DefaultFilter();
    }

    @Override
    public final Interp filterInterp() {
        return Combinators.super.filterInterp();
    }

    @Override
    public final Spec combine(final Spec spec) {
        return Combinators.super.combine(spec);
    }

    private DefaultFilter() {
        instance = this;
        Combinators.init(this);
    }
}
