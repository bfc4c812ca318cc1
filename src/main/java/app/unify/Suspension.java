package app.unify;

import app.compiler.ir.Call;
import app.compiler.ir.Clause;
import app.compiler.ir.Local;

/**
 * Suspensions are the clause kinds that equivalence compares part by part: every kind but a Local
 * read and a lowered Call.
 */
final class Suspension {
    private Suspension() {
    }

    static boolean isSuspension(Clause c) {
        return !(c instanceof Local || c instanceof Call);
    }
}
