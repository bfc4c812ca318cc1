/*
 * The single instance is created when the class loads. resolve wraps a map hit in Present and
 * returns Absent for a missing key, never null.
 */
package app.align;

import app.Absent;
import app.Present;
import app.Result;

/**
 * Looks a symbol up among those the checker knows.
 */
public final class Resolver {
    public static Resolver INSTANCE;

    static {
        new Resolver();
    }

    private Resolver() {
        INSTANCE = this;
    }

    public Result resolve(String symbol, Checker checker) {
        SymbolInfo found = checker.symbols().get(symbol);
        return found == null ? Absent.INSTANCE : new Present(found);
    }
}
