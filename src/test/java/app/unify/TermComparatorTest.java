/*
 * Tests TermComparator.equivalentStmt, which compares two assignments part by part. The comparator
 * takes a context function mapping an index size, given as an IntValue, to a term. It is used when
 * two indices differ in size, and the terms it returns are compared instead. Locals must share an
 * id but may name different variables, while stores and jumps match across ids.
 */
package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.compiler.ir.*;
import app.core.Function;
import app.view.Expr;
import app.view.ExprBuilder;
import java.util.List;
import org.junit.jupiter.api.Test;

class TermComparatorTest {

    static final Label LABEL = new Label("L");
    static final Term TERM = new Const(1);
    static final Var VAR = new Var("v");

    static Expr expr(Object... terms) {
        return ExprBuilder.INSTANCE.build(List.of(terms));
    }

    static Assign store(int id, Label label, Term term, Expr stored) {
        return new Assign(id, new Store(label, term, stored));
    }

    /**
     * The context fails the test if consulted, so every check using plain also shows the context
     * is not read.
     */
    static final TermComparator plain = new TermComparator(x -> fail("context read"));

    @Test
    void comparesStatementsPartByPart() {
        Expr stored = expr(new Const(2), new Deref(TERM));
        // Locals with the same id match even with different variables.
        assertTrue(plain.equivalentStmt(new Assign(3, new Local(VAR)), new Assign(3, new Local(new Var("w")))));
        // Stores with different ids match when label, term and stored expression are equal; the
        // second expression is built anew, so equality is structural.
        assertTrue(plain.equivalentStmt(store(1, LABEL, TERM, stored), store(2, LABEL, TERM, expr(new Const(2), new Deref(TERM)))));
        // A different label, or a different kind of value such as Apply, makes the statements
        // differ.
        assertFalse(plain.equivalentStmt(store(1, LABEL, TERM, stored), store(2, new Label("M"), TERM, stored)));
        assertFalse(plain.equivalentStmt(store(1, LABEL, TERM, stored), new Assign(2, new Apply(TERM, stored))));
        // lits maps sizes 3 and 4 to Lit 3 and Lit 4, which differ; sameLit maps both to Lit 8, so
        // the indices match.
        Function lits = x -> new Lit(((IntValue) x).value());
        assertFalse(new TermComparator(lits).equivalentStmt(store(1, LABEL, new Index(3, LABEL), stored), store(2, LABEL, new Index(4, LABEL), stored)));
        Function sameLit = x -> new Lit(8);
        assertTrue(new TermComparator(sameLit).equivalentStmt(store(1, LABEL, new Index(3, LABEL), stored), store(2, LABEL, new Index(4, LABEL), stored)));
    }

    @Test
    void differentSizesAreComparedThroughWhatTheContextGives() {
        // each size stands for a store; stores with equal parts make the indices equivalent
        Function stores = x -> store(((IntValue) x).value(), LABEL, TERM, expr(TERM));
        Assign three = new Assign(1, new Unary(new Index(3, LABEL)));
        assertTrue(new TermComparator(stores).equivalentStmt(three, new Assign(2, new Unary(new Index(4, LABEL)))));
        // Here 3 maps to a literal and 4 to a store, and those do not match.
        Function mixed = x -> ((IntValue) x).value() == 3 ? new Lit(3) : store(1, LABEL, TERM, expr());
        assertFalse(new TermComparator(mixed).equivalentStmt(three, new Assign(2, new Unary(new Index(4, LABEL)))));
        // Equal sizes and labels match without the context; a different label does not.
        assertTrue(plain.equivalentStmt(three, new Assign(2, new Unary(new Index(3, LABEL)))));
        assertFalse(plain.equivalentStmt(three, new Assign(2, new Unary(new Index(3, new Label("M"))))));
    }

    @Test
    void expressionsMatchOnlyAtEqualLengthAndByTerm() {
        // Expressions of different length never match, while two empty ones do.
        assertFalse(plain.equivalentStmt(store(1, LABEL, TERM, expr(TERM)), store(2, LABEL, TERM, expr(TERM, TERM))));
        assertTrue(plain.equivalentStmt(store(1, LABEL, TERM, expr()), store(2, LABEL, TERM, expr())));
        // A pointer is compared through its field down to the nested expression, so changing the
        // inner constant breaks the match.
        Term pointer = new Pointer(VAR, expr(new Field(LABEL, expr(TERM))));
        assertTrue(plain.equivalentStmt(new Assign(1, new Bind(pointer, VAR)), new Assign(2, new Bind(new Pointer(VAR, expr(new Field(LABEL, expr(TERM)))), VAR))));
        assertFalse(plain.equivalentStmt(new Assign(1, new Bind(pointer, VAR)), new Assign(2, new Bind(new Pointer(VAR, expr(new Field(LABEL, expr(new Const(9))))), VAR))));
        // A ternary is compared branch by branch.
        assertTrue(plain.equivalentStmt(new Assign(1, new Ternary(TERM, pointer, TERM)), new Assign(2, new Ternary(TERM, pointer, TERM))));
        assertFalse(plain.equivalentStmt(new Assign(1, new Ternary(TERM, pointer, TERM)), new Assign(2, new Ternary(TERM, TERM, TERM))));
    }

    @Test
    void onlySuspensionsAreEquivalentUnderOtherIds() {
        // Locals under different ids differ, a jump never matches a local, and jumps match across
        // ids.
        assertFalse(plain.equivalentStmt(new Assign(1, new Local(VAR)), new Assign(2, new Local(VAR))));
        assertFalse(plain.equivalentStmt(new Assign(1, new Jump(LABEL)), new Assign(2, new Local(VAR))));
        assertTrue(plain.equivalentStmt(new Assign(1, new Jump(LABEL)), new Assign(2, new Jump(LABEL))));
    }
}
