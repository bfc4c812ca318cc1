/*
 * Checks that createSolver, even when given nulls, returns a Solver and a distinct instance on
 * each call.
 */
package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.compiler.flow.Pass;
import org.junit.jupiter.api.Test;

class SolverFactoryTest {

    @Test
    void makesANewSolverOnEachCall() {
        Pass first = SolverFactory.INSTANCE.createSolver(null, null);
        Pass second = SolverFactory.INSTANCE.createSolver(null, null);
        assertInstanceOf(Solver.class, first);
        assertNotSame(first, second);
    }
}
