package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.core.ir.*;
import org.junit.jupiter.api.Test;

class ExprSimplifierTest {

    record X(String name) implements Term {
    }

    static final Term x = new X("x");
    static final Term y = new X("y");
    static final ExprSimplifier s = new ExprSimplifier();

    static Node bin(Op op, Type t, Term a, Term b) {
        return new ClauseNode(7, new BinaryClause(op, t, a, b));
    }

    static Node cmp(Op op, Type t, Term a, Term b) {
        return new ClauseNode(7, new CompareClause(op, t, a, b));
    }

    static Node leaf(Term t) {
        return new ClauseNode(7, new Leaf(t));
    }

    static Int32Const i(int v) {
        return new Int32Const(v);
    }

    static Int64Const l(long v) {
        return new Int64Const(v);
    }

    static final Type I32 = Int32Type.INSTANCE;
    static final Type I64 = Int64Type.INSTANCE;

    @Test
    void appliesTheFirstMatchingRuleKeepingTheId() {
        assertEquals(leaf(x), s.rewriteNode(bin(Add.INSTANCE, I32, x, i(0))));
        assertEquals(bin(Mul.INSTANCE, I32, x, i(2)), s.rewriteNode(bin(Add.INSTANCE, I32, x, x)));
        assertEquals(bin(Shl.INSTANCE, I32, x, i(3)), s.rewriteNode(bin(Mul.INSTANCE, I32, x, i(8))));
        assertEquals(leaf(x), s.rewriteNode(bin(Shl.INSTANCE, I32, x, i(64))));
        Node shift33 = bin(Shl.INSTANCE, I32, x, i(33));
        assertSame(shift33, s.rewriteNode(shift33));
        assertEquals(new ClauseNode(7, new BinaryClause(Xor.INSTANCE, UntypedType.INSTANCE, x, TrueConst.INSTANCE)),
                s.rewriteNode(cmp(Eq.INSTANCE, I32, x, FalseConst.INSTANCE)));
        assertEquals(leaf(x), s.rewriteNode(new ClauseNode(7, new TernaryClause(x, TrueConst.INSTANCE, FalseConst.INSTANCE))));
        assertEquals(leaf(new ZeroConst(I64)), s.rewriteNode(bin(Div.INSTANCE, I64, x, l(0))));
    }

    @Test
    void arithmeticRulesKeepTheirOrderAndWidth() {
        // 0 / 0 meets the zero divisor first; x * 1 never becomes a shift by 0
        assertEquals(leaf(new ZeroConst(I32)), s.rewriteNode(bin(Div.INSTANCE, I32, i(0), i(0))));
        assertEquals(leaf(x), s.rewriteNode(bin(Mul.INSTANCE, I64, x, l(1))));
        assertEquals(bin(Add.INSTANCE, I64, x, l(5)), s.rewriteNode(bin(Sub.INSTANCE, I64, x, l(-5))));
        assertEquals(leaf(l(0)), s.rewriteNode(bin(Sub.INSTANCE, I64, x, x)));
        assertEquals(bin(Sub.INSTANCE, I32, i(0), x), s.rewriteNode(bin(Div.INSTANCE, I32, x, i(-1))));
        assertEquals(bin(Ushr.INSTANCE, I64, x, l(4)), s.rewriteNode(bin(Udiv.INSTANCE, I64, x, l(16))));
        assertEquals(bin(Shl.INSTANCE, I32, x, i(31)), s.rewriteNode(bin(Mul.INSTANCE, I32, x, i(Integer.MIN_VALUE))));
        assertEquals(leaf(i(0)), s.rewriteNode(bin(Rem.INSTANCE, I32, x, i(-1))));
        Node signedBy16 = bin(Div.INSTANCE, I32, x, i(16));
        assertSame(signedBy16, s.rewriteNode(signedBy16));
        Node sixty4By32 = bin(Shl.INSTANCE, I64, x, l(32));
        assertSame(sixty4By32, s.rewriteNode(sixty4By32));
        assertEquals(leaf(x), s.rewriteNode(bin(Shr.INSTANCE, I64, x, l(128))));
        assertEquals(leaf(i(-1)), s.rewriteNode(bin(Shr.INSTANCE, I32, i(-1), y)));
    }

    @Test
    void bitwiseRules() {
        assertEquals(leaf(x), s.rewriteNode(bin(And.INSTANCE, I32, x, x)));
        assertEquals(leaf(x), s.rewriteNode(bin(And.INSTANCE, I32, x, i(-1))));
        assertEquals(leaf(l(-1)), s.rewriteNode(bin(Or.INSTANCE, I64, x, l(-1))));
        assertEquals(leaf(i(0)), s.rewriteNode(bin(Xor.INSTANCE, I32, x, x)));
        Node andY = bin(And.INSTANCE, I32, x, y);
        assertSame(andY, s.rewriteNode(andY));
    }

    @Test
    void comparesAgainstTheBoundsOfTheirType() {
        Term f = FalseConst.INSTANCE;
        Term t = TrueConst.INSTANCE;
        assertEquals(leaf(f), s.rewriteNode(cmp(Gt.INSTANCE, I32, x, i(Integer.MAX_VALUE))));
        assertEquals(leaf(t), s.rewriteNode(cmp(Le.INSTANCE, I64, x, l(Long.MAX_VALUE))));
        assertEquals(leaf(f), s.rewriteNode(cmp(Lt.INSTANCE, I32, x, i(Integer.MIN_VALUE))));
        assertEquals(leaf(t), s.rewriteNode(cmp(Ge.INSTANCE, I64, x, l(Long.MIN_VALUE))));
        assertEquals(leaf(t), s.rewriteNode(cmp(Ule.INSTANCE, I32, x, i(-1))));
        assertEquals(leaf(f), s.rewriteNode(cmp(Ugt.INSTANCE, I64, x, l(-1))));
        assertEquals(leaf(t), s.rewriteNode(cmp(Uge.INSTANCE, I32, x, i(0))));
        assertEquals(leaf(f), s.rewriteNode(cmp(Ult.INSTANCE, I64, x, l(0))));
        // the 32-bit bound is not the 64-bit one
        Node notMax = cmp(Gt.INSTANCE, I64, x, l(Integer.MAX_VALUE));
        assertSame(notMax, s.rewriteNode(notMax));
        assertEquals(leaf(t), s.rewriteNode(cmp(Eq.INSTANCE, I32, x, x)));
        assertEquals(leaf(x), s.rewriteNode(cmp(Ne.INSTANCE, I32, x, f)));
    }

    @Test
    void ternariesAndOtherNodes() {
        assertEquals(leaf(y), s.rewriteNode(new ClauseNode(7, new TernaryClause(x, y, y))));
        assertEquals(new ClauseNode(7, new BinaryClause(Xor.INSTANCE, UntypedType.INSTANCE, x, TrueConst.INSTANCE)),
                s.rewriteNode(new ClauseNode(7, new TernaryClause(x, FalseConst.INSTANCE, TrueConst.INSTANCE))));
        Node other = new Node() {
        };
        assertSame(other, s.rewriteNode(other));
        Node l = leaf(x);
        assertSame(l, s.rewriteNode(l));
    }
}
