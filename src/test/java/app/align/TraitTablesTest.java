/*
 * Builds TraitTables from a step of classes, members and traits. Members defined by several
 * classes get a dispatch row indexed by class id, other members resolve to one direct reference or
 * a null constant, and two boolean matrices record which traits each class and each trait has.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.Absent;
import app.Present;
import app.Std;
import app.compiler.ir.*;
import app.core.Predef;
import app.ir.RawValue;
import app.view.Seq;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class TraitTablesTest {

    static Seq seq(Object... xs) { return Std.wrapObjects(xs); }

    static GlobalRef ref(String n) { return new GlobalRef(new Ident(n), RefType.INSTANCE); }

    static Member member(String n, Expr ref) { return new Member(new Ident(n), ref, true); }

    static ArrayInit row(boolean[] r) {
        Object[] cs = new Object[r.length];
        for (int i = 0; i < r.length; i++) cs[i] = BoolConst.of(r[i]);
        return new ArrayInit(BoolType.INSTANCE, seq(cs));
    }

    /**
     * matrix types every row by the first row's length.
     */
    static ArrayInit matrix(boolean[]... rows) {
        return new ArrayInit(new SizedArrayType(BoolType.INSTANCE, rows[0].length),
                seq(Arrays.stream(rows).map(TraitTablesTest::row).toArray()));
    }


    @Test
    void buildsDispatchTablesAndTraitMatrices() {
        ScopedNode t1 = new ScopedNode(new RawValue(1), null, Predef.wrapArray(new Object[0]));
        // t0 contains t1 and class a lists t0; b and c carry a through Present.
        ScopedNode t0 = new ScopedNode(new RawValue(0), null, Predef.wrapArray(new Object[] {t1}));
        Member aM = member("m", ref("rA")), bM = member("m", ref("rB")), aS = member("s", ref("rS"));
        ClassNode a = new ClassNode(0, seq(t0), Absent.INSTANCE, seq(aM, aS));
        ClassNode b = new ClassNode(1, seq(), new Present(a), seq(bM));
        ClassNode c = new ClassNode(2, seq(), new Present(a), seq());
        TraitTables tables = new TraitTables(new Step(seq(c, a, b), seq(aM, bM, aS, member("u", ref("rU"))), seq(t1, t0)));

        // Only m, defined by two classes, gets a row; s resolves to its single reference and u,
        // defined by no class, to a null constant.
        assertEquals(0, tables.getRowIndices().apply("m"));
        assertEquals(1, tables.getRowIndices().size());
        assertEquals(ref("rS"), tables.getDirectRefs().apply("s"));
        assertEquals(new NullConst(RefType.INSTANCE), tables.getDirectRefs().apply("u"));
        // Entries follow class ids 0, 1, 2 rather than the step order c, a, b: c, defining no m,
        // reuses a's rA, while b has its own rB.
        assertEquals(new ArrayInit(RefType.INSTANCE, seq(ref("rA"), ref("rB"), ref("rA"))),
                ((GlobalDef) tables.getDispatchTable()).init());
        assertEquals(0, tables.getRowOffsets().apply(0));
        boolean[] both = {true, true};
        // Every class has both traits through a's t0 and the nested t1; trait 0 has both, while
        // trait 1 has only itself.
        assertEquals(matrix(both, both, both), ((GlobalDef) tables.getClassHasTraitTable()).init());
        assertEquals(matrix(both, new boolean[] {false, true}), ((GlobalDef) tables.getTraitHasTraitTable()).init());
        assertEquals(new SizedArrayType(new SizedArrayType(BoolType.INSTANCE, 2), 3), tables.getClassHasTraitType());
    }

    @Test
    void dispatchRowsArePackedToTheSlotsTheyUse() {
        Member bM = member("m", ref("rB")), cM = member("m", ref("rC"));
        ClassNode a = new ClassNode(0, seq(), Absent.INSTANCE, seq());
        ClassNode b = new ClassNode(1, seq(), Absent.INSTANCE, seq(bM));
        ClassNode c = new ClassNode(2, seq(), Absent.INSTANCE, seq(cM, member("n", ref("rN"))));
        TraitTables tables = new TraitTables(new Step(seq(a, b, c), seq(bM, cM), seq()));
        // Row m fills classes 1..2 only, so it is stored from position 0 with offset -1.
        assertEquals(new ArrayInit(RefType.INSTANCE, seq(ref("rB"), ref("rC"))), ((GlobalDef) tables.getDispatchTable()).init());
        assertEquals(-1, tables.getRowOffsets().apply(0));
    }
}
