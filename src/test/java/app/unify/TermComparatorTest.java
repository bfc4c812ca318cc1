package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.compiler.ir.*;
import app.core.Function;
import app.view.Expr;
import app.view.ExprBuilder;
import java.util.List;
import org.junit.jupiter.api.Test;

class TermComparatorTest {

    static final Label L = new Label("L");
    static final Term T = new Const(1);
    static final Var V = new Var("v");

    static Expr expr(Object... terms) {
        return ExprBuilder.INSTANCE.build(List.of(terms));
    }

    static Assign store(int id, Label label, Term term, Expr e) {
        return new Assign(id, new Store(label, term, e));
    }

    static final TermComparator plain = new TermComparator(x -> fail("context read"));

    @Test
    void comparesStatementsPartByPart() {
        Expr e = expr(new Const(2), new Deref(T));
        assertTrue(plain.equivalentStmt(new Assign(3, new Local(V)), new Assign(3, new Local(new Var("w")))));
        assertTrue(plain.equivalentStmt(store(1, L, T, e), store(2, L, T, expr(new Const(2), new Deref(T)))));
        assertFalse(plain.equivalentStmt(store(1, L, T, e), store(2, new Label("M"), T, e)));
        assertFalse(plain.equivalentStmt(store(1, L, T, e), new Assign(2, new Apply(T, e))));
        Function lits = x -> new Lit(((IntValue) x).value());
        assertFalse(new TermComparator(lits).equivalentStmt(store(1, L, new Index(3, L), e), store(2, L, new Index(4, L), e)));
        Function sameLit = x -> new Lit(8);
        assertTrue(new TermComparator(sameLit).equivalentStmt(store(1, L, new Index(3, L), e), store(2, L, new Index(4, L), e)));
    }

    @Test
    void differentSizesAreComparedThroughWhatTheContextGives() {
        // each size stands for a store; stores with equal parts make the indices equivalent
        Function stores = x -> store(((IntValue) x).value(), L, T, expr(T));
        Assign three = new Assign(1, new Unary(new Index(3, L)));
        assertTrue(new TermComparator(stores).equivalentStmt(three, new Assign(2, new Unary(new Index(4, L)))));
        Function mixed = x -> ((IntValue) x).value() == 3 ? new Lit(3) : store(1, L, T, expr());
        assertFalse(new TermComparator(mixed).equivalentStmt(three, new Assign(2, new Unary(new Index(4, L)))));
        assertTrue(plain.equivalentStmt(three, new Assign(2, new Unary(new Index(3, L)))));
        assertFalse(plain.equivalentStmt(three, new Assign(2, new Unary(new Index(3, new Label("M"))))));
    }

    @Test
    void expressionsMatchOnlyAtEqualLengthAndByTerm() {
        assertFalse(plain.equivalentStmt(store(1, L, T, expr(T)), store(2, L, T, expr(T, T))));
        assertTrue(plain.equivalentStmt(store(1, L, T, expr()), store(2, L, T, expr())));
        Term p = new Pointer(V, expr(new Field(L, expr(T))));
        assertTrue(plain.equivalentStmt(new Assign(1, new Bind(p, V)), new Assign(2, new Bind(new Pointer(V, expr(new Field(L, expr(T)))), V))));
        assertFalse(plain.equivalentStmt(new Assign(1, new Bind(p, V)), new Assign(2, new Bind(new Pointer(V, expr(new Field(L, expr(new Const(9))))), V))));
        assertTrue(plain.equivalentStmt(new Assign(1, new Ternary(T, p, T)), new Assign(2, new Ternary(T, p, T))));
        assertFalse(plain.equivalentStmt(new Assign(1, new Ternary(T, p, T)), new Assign(2, new Ternary(T, T, T))));
    }

    @Test
    void onlySuspensionsAreEquivalentUnderOtherIds() {
        assertFalse(plain.equivalentStmt(new Assign(1, new Local(V)), new Assign(2, new Local(V))));
        assertFalse(plain.equivalentStmt(new Assign(1, new Jump(L)), new Assign(2, new Local(V))));
        assertTrue(plain.equivalentStmt(new Assign(1, new Jump(L)), new Assign(2, new Jump(L))));
    }
}
