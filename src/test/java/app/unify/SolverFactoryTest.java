package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.compiler.flow.Pass;
import org.junit.jupiter.api.Test;

class SolverFactoryTest {

    @Test
    void makesANewSolverOnEachCall() {
        Pass a = SolverFactory.INSTANCE.createSolver(null, null);
        Pass b = SolverFactory.INSTANCE.createSolver(null, null);
        assertInstanceOf(Solver.class, a);
        assertNotSame(a, b);
    }
}
