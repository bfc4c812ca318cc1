/*
 * Checks BlockBuilder.build, which turns a Source whose entry Step holds statements into a map
 * from NodeId to definitions, consulting a Checker for named symbols. The build helper puts every
 * statement into one Step with id 0 whose operand is variable 2, so the tests can read which ids
 * get initialized and how uses link definitions. Fixed symbols, unhandled statement kinds,
 * ConstCollector and the initialized setter are covered as well.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.Helpers;
import app.flow.errors.Failure;
import app.flow.tree.*;
import app.view.Expr;
import app.view.Exprs;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class BlockBuilderTest {

    static Expr seq(Object... xs) { return (Expr) Exprs.INSTANCE.of(Helpers.wrap(xs)); }

    static Map<Object, Object> build(Checker checker, Stmt... stmts) {
        Step entry = new Step(0, seq(new VarOperand(2)), seq((Object[]) stmts));
        return BlockBuilder.build(new Source(seq(entry), entry), checker);
    }

    static boolean init(Map<Object, Object> defs, int id) {
        return ((BaseDef) defs.get(new NodeId(id))).getInitialized();
    }

    static final Checker NONE = new Checker(Map.of());

    @Test
    void marksWhatTheEntryStepReaches() {
        Map<Object, Object> defs = build(NONE, new AssignStmt(1, new OperandTerm(new VarOperand(2))),
                new AssignStmt(3, new ExternTerm()), new ExprStmt(new OperandTerm(new VarOperand(1))),
                EmptyStmt.INSTANCE);
        // Id 3 is assigned from an ExternTerm and read by no statement, and it alone stays false.
        assertEquals(List.of(true, true, true, false),
                List.of(init(defs, 0), init(defs, 1), init(defs, 2), init(defs, 3)));
        BaseDef x1 = (BaseDef) defs.get(new NodeId(1)), y2 = (BaseDef) defs.get(new NodeId(2));
        // Use lists keep order and repeats: x1 uses itself then y2, and is used by itself and
        // twice by definition 0.
        assertEquals(List.of(x1, y2), x1.getUses());
        assertEquals(List.of(x1, defs.get(new NodeId(0)), defs.get(new NodeId(0))), x1.getUsedBy());
        assertTrue(defs.get(new NodeId(0)) instanceof BlockDef && x1 instanceof InstDef);
    }

    @Test
    void fixedSymbolsDetachTheirAssignmentFromTheStep() {
        Checker checker = new Checker(Map.of("k", new SymbolInfo(new SymbolInfo.Definition(true)),
                "v", new SymbolInfo(new SymbolInfo.Definition(false))));
        Map<Object, Object> defs = build(checker, new AssignStmt(1, new OperandTerm(new NamedOperand("k"))),
                new AssignStmt(3, new NamedTerm("v")), new AssignStmt(4, new NamedTerm("unknown")));
        // Only the target of the operand naming k, whose definition is true, stays uninitialized;
        // v and the name missing from the checker leave theirs marked.
        assertEquals(List.of(false, true, true), List.of(init(defs, 1), init(defs, 3), init(defs, 4)));
    }

    @Test
    void collectorRecordsVariablesAndTargetsButNotNoTarget() {
        ConstCollector collector = new ConstCollector();
        collector.rewrite(new AssignStmt(5, new OperandTerm(new ListOperand(Origin.INSTANCE,
                (app.view.array.ExprBuffer) seq(new VarOperand(6), new IntLiteral(Origin.INSTANCE, 9), new NamedOperand("n"))))));
        collector.rewrite(NoTarget.INSTANCE);
        // Target 5 and variable 6 nested in the list are collected, while the literal, the named
        // operand and NoTarget add nothing.
        assertEquals(List.of(new NodeId(5), new NodeId(6)), collector.getCollected());
    }

    @Test
    void otherStatementsFail() {
        // An anonymous Stmt matches no handled statement kind.
        assertThrows(Failure.class, () -> build(NONE, new Stmt() {}));
    }

    @Test
    void setInitializedStoresItsArgument() {
        BaseDef def = new InstDef(0, null, null);
        def.setInitialized(true);
        def.setInitialized(false);
        assertFalse(def.getInitialized());
    }
}
