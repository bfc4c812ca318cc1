/*
 * Tests SimpleTreeRewriter and a subclass that overrides only rewriteType. The subclass shows that
 * the type hook is reached through statements, terms and clauses at any depth, except a type
 * guard's own type and a DoClause body, which are kept. The plain rewriter returns trees equal to
 * its input for each clause, node and statement kind built here. Unknown statements, nodes,
 * clauses and values fail with MatchError, while unknown terms and types come back as the same
 * object.
 */
package app.flow;

import static org.junit.jupiter.api.Assertions.*;

import app.core.MatchError;
import app.flow2.Sequence;
import app.query.ast.*;
import java.util.List;
import org.junit.jupiter.api.Test;

class TreeRewriterTest {
    static Sequence seq(Object... items) {
        return new Sequence(List.of(items));
    }

    static TypeRef type(String name) {
        return new AppliedType(new Identifier(name), seq());
    }

    static final TypeRef T = type("T"), U = type("U");

    // replaces T by U wherever it occurs
    static final TreeRewriter T_TO_U = new SimpleTreeRewriter() {
        // Types other than T fall back to the default rewriting.
        public TypeRef rewriteType(TypeRef type) { return T.equals(type) ? U : super.rewriteType(type); }
    };

    @Test
    void typeHookReachesEveryNestedType() {
        assertEquals(AssignStatement.of(0, 0, U, new EmptyTerm(U)),
                T_TO_U.rewriteStmt(AssignStatement.of(0, 0, T, new EmptyTerm(T))));
        // T sits in four places: the function's parameter and result, the capture term and the
        // type expression term; all four become U.
        Term deep = new HiddenTerm(new SelectTerm(new IndexedType(new FunctionType(seq(T), T), 2),
                seq(new CaptureTerm(1, T), new TypeExprTerm(new Identifier("x"), T))));
        Term deepU = new HiddenTerm(new SelectTerm(new IndexedType(new FunctionType(seq(U), U), 2),
                seq(new CaptureTerm(1, U), new TypeExprTerm(new Identifier("x"), U))));
        assertEquals(deepU, T_TO_U.rewriteTerm(deep));
        // types kept as they are: a guard's type and a DoClause body
        Clause guard = new TypeGuardClause(T, new SelfTerm(T));
        // The guard's own type T stays, while the SelfTerm inside it becomes U.
        assertEquals(new TypeGuardClause(T, new SelfTerm(U)), T_TO_U.rewriteClause(guard));
        Sequence body = seq(new EmptyTerm(T));
        // The DoClause body comes back as the very same sequence, not a rewritten copy.
        assertSame(body, ((DoClause) T_TO_U.rewriteClause(new DoClause(new EmptyTerm(T), body))).body());
    }

    @Test
    void identityRewriterGivesAnEqualTree() {
        Term term = new IdTerm(new Identifier("f"), seq(new EmptyTerm(T), new SelfTerm(T)));
        Value value = new FilterValue(3, seq(term, new SourceValue(term, 1).term()));
        // One instance of each clause kind, each rewritten by a fresh plain rewriter and expected
        // back equal.
        Clause[] clauses = {new ForClause(T, term, seq(term), value), new RangeClause(T, term, true),
                new BoundedRangeClause(T, term, term, false), new InClause(T, term, seq(term)),
                new DoIfClause(term, term, seq()), new ToClause(T, term), new LazyValClause(null, T, term, term),
                new LetClause(null, T, term, term), new MutableLetClause(null, T, term),
                new ReduceClause(term, term, term), new CallClause(new Identifier("g")),
                new TermCallClause(term, new Identifier("g")), new GuardCallClause(term, new Identifier("g")),
                new AsTypeClause(term, "n"), new AssignClause(new Identifier("v"), InvalidValue.INSTANCE),
                new ConformsClause(T, term), new SubtypeClause(T, term), new BlockClause(term), new ZeroClause(T),
                new DefClause(T, term, seq(term)), new CollectClause(T, term)};
        // One of each node kind, placed inside an ExpressionStatement so rewriteExpr reaches them.
        Sequence nodes = seq(NoOpNode.INSTANCE, EndNode.INSTANCE, new CaptureNode(0, seq(new CaptureTerm(1, T))),
                new ClauseNode(1, clauses[0]), new TermNode(term), new ValueNode(value),
                new TermValuesNode(term, value, new SourceValue(term, 2)),
                new TermValueListNode(term, value, seq(value)), new TermValueNode(term, value));
        for (Clause clause : clauses) {
            assertEquals(clause, new SimpleTreeRewriter().rewriteClause(clause));
        }
        Sequence stmts = seq(ExpressionStatement.of(0, 1, T, nodes), LocalAssignStatement.of(1, 2, T, term),
                TypeListStatement.of(2, 3, seq(T)), new UndecidedStatement() {});
        // The rewriter is kept in a variable because getRoot is read from it after rewriteExpr.
        TreeRewriter rewriter = new SimpleTreeRewriter();
        assertEquals(stmts, rewriter.rewriteExpr(stmts));
        // the expression statement's nodes became the root
        assertEquals(nodes, rewriter.getRoot().nodes());
    }

    @Test
    void unknownKindsFailOrPassThrough() {
        TreeRewriter rewriter = new SimpleTreeRewriter();
        assertThrows(MatchError.class, () -> rewriter.rewriteStmt(new Statement() {}));
        assertThrows(MatchError.class, () -> rewriter.rewriteNode(new Node() {}));
        assertThrows(MatchError.class, () -> rewriter.rewriteClause(new Clause() {}));
        assertThrows(MatchError.class, () -> rewriter.rewriteValue(new Value() {}));
        // Anonymous terms and types pass through as the same instance instead of failing.
        Term term = new Term() {};
        TypeRef type = new TypeRef() {};
        assertSame(term, rewriter.rewriteTerm(term));
        assertSame(type, rewriter.rewriteType(type));
    }
}
