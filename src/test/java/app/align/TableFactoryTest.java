/*
 * Exercises TableFactory.create, which builds a lazily read per-function table giving, for each
 * parameter, Present with the argument its calls pass when they agree and Absent otherwise; calls
 * with the wrong argument count are rejected.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.Absent;
import app.Present;
import app.Std;
import app.compiler.ir.*;
import app.view.Seq;
import org.junit.jupiter.api.Test;

class TableFactoryTest {

    static Seq seq(Object... xs) { return Std.wrapObjects(xs); }

    static FunctionDef fn(int id, Seq params, Object... calls) {
        return new FunctionDef(id, params, new Present(new Statement(seq(calls))));
    }

    static final LocalRef P = new LocalRef(new Ident("p")), Q = new LocalRef(new Ident("q"));
    static final Expr C1 = BoolConst.of(true), ONE = new NullConst(RefType.INSTANCE), TWO = EmptyExpr.INSTANCE;

    @Test
    void argumentsEveryCallAgreesOnArePresent() {
        FunctionDef main = fn(0, seq(Q), new Call(1, seq(C1)), new Call(2, seq(ONE)), new Call(0, seq(C1)));
        FunctionDef f = fn(1, seq(P), new Call(1, seq(C1)), new Call(1, seq(P)), new Call(2, seq(TWO)));
        FunctionDef g = fn(2, seq(P));
        FunctionDef h = fn(3, seq(P, Q));
        LazyTable table = TableFactory.create(new FlowGraph(main, seq(main, f, g, h), null));
        // main's only call, to itself with C1, still leaves its parameter Absent.
        assertEquals(seq(Absent.INSTANCE), table.getTable().apply(new FunctionId(0)));
        // f is called with C1 twice and once with its own parameter P, and keeps C1.
        assertEquals(seq(new Present(C1)), table.getTable().apply(new FunctionId(1)));
        // g gets ONE from main and TWO from f, which disagree.
        assertEquals(seq(Absent.INSTANCE), table.getTable().apply(new FunctionId(2)));
        // h is never called, so both its parameters are Absent.
        assertEquals(seq(Absent.INSTANCE, Absent.INSTANCE), table.getTable().apply(new FunctionId(3)));
        // Repeated reads return the same table object.
        assertSame(table.getTable(), table.getTable());
    }

    @Test
    void callsWithAnotherArgumentCountFail() {
        FunctionDef main = fn(0, seq(), new Call(1, seq(C1)), new Call(1, seq(C1, C1)));
        assertThrows(IllegalArgumentException.class,
                () -> TableFactory.create(new FlowGraph(main, seq(main, fn(1, seq(P))), null)));
    }
}
