/*
 * Tests ExprSimplifier.rewriteNode, which rewrites the clause inside a ClauseNode by algebraic
 * rules. The rules cover identities, strength reduction to shifts, folding of self-operations and
 * comparisons against a type's bounds. A rewritten node keeps its id. When no rule applies, or the
 * node is not a clause node, the same instance comes back, checked with assertSame.
 */
package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.core.ir.*;
import org.junit.jupiter.api.Test;

class ExprSimplifierTest {

    /**
     * An opaque term, so only rules that need no knowledge of its value can fire.
     */
    record Variable(String name) implements Term {
    }

    static final Term x = new Variable("x");
    static final Term y = new Variable("y");
    static final ExprSimplifier simplifier = new ExprSimplifier();

    /**
     * bin, cmp and leaf all use id 7, so expected and rewritten nodes match on id.
     */
    static Node bin(Op op, Type type, Term left, Term right) {
        return new ClauseNode(7, new BinaryClause(op, type, left, right));
    }

    static Node cmp(Op op, Type type, Term left, Term right) {
        return new ClauseNode(7, new CompareClause(op, type, left, right));
    }

    static Node leaf(Term term) {
        return new ClauseNode(7, new Leaf(term));
    }

    static Int32Const int32(int value) {
        return new Int32Const(value);
    }

    static Int64Const int64(long value) {
        return new Int64Const(value);
    }

    static final Type I32 = Int32Type.INSTANCE;
    static final Type I64 = Int64Type.INSTANCE;

    @Test
    void appliesTheFirstMatchingRuleKeepingTheId() {
        // Traced: x + 0 gives x, x + x gives x * 2, and x * 8 gives x << 3 since 8 = 2^3.
        assertEquals(leaf(x), simplifier.rewriteNode(bin(Add.INSTANCE, I32, x, int32(0))));
        assertEquals(bin(Mul.INSTANCE, I32, x, int32(2)), simplifier.rewriteNode(bin(Add.INSTANCE, I32, x, x)));
        assertEquals(bin(Shl.INSTANCE, I32, x, int32(3)), simplifier.rewriteNode(bin(Mul.INSTANCE, I32, x, int32(8))));
        // A 32-bit shift by 64 becomes x, but a shift by 33 is left untouched.
        assertEquals(leaf(x), simplifier.rewriteNode(bin(Shl.INSTANCE, I32, x, int32(64))));
        Node shift33 = bin(Shl.INSTANCE, I32, x, int32(33));
        assertSame(shift33, simplifier.rewriteNode(shift33));
        // x == false becomes the untyped x xor true.
        assertEquals(new ClauseNode(7, new BinaryClause(Xor.INSTANCE, UntypedType.INSTANCE, x, TrueConst.INSTANCE)),
                simplifier.rewriteNode(cmp(Eq.INSTANCE, I32, x, FalseConst.INSTANCE)));
        // x ? true : false reduces to x.
        assertEquals(leaf(x), simplifier.rewriteNode(new ClauseNode(7, new TernaryClause(x, TrueConst.INSTANCE, FalseConst.INSTANCE))));
        // Dividing by a zero constant yields a zero constant typed with the operation's type, here
        // I64.
        assertEquals(leaf(new ZeroConst(I64)), simplifier.rewriteNode(bin(Div.INSTANCE, I64, x, int64(0))));
    }

    @Test
    void arithmeticRulesKeepTheirOrderAndWidth() {
        // 0 / 0 meets the zero divisor first; x * 1 never becomes a shift by 0
        assertEquals(leaf(new ZeroConst(I32)), simplifier.rewriteNode(bin(Div.INSTANCE, I32, int32(0), int32(0))));
        // x * 1 becomes x itself.
        assertEquals(leaf(x), simplifier.rewriteNode(bin(Mul.INSTANCE, I64, x, int64(1))));
        // x - (-5) becomes x + 5.
        assertEquals(bin(Add.INSTANCE, I64, x, int64(5)), simplifier.rewriteNode(bin(Sub.INSTANCE, I64, x, int64(-5))));
        assertEquals(leaf(int64(0)), simplifier.rewriteNode(bin(Sub.INSTANCE, I64, x, x)));
        // x / -1 becomes 0 - x at the same width.
        assertEquals(bin(Sub.INSTANCE, I32, int32(0), x), simplifier.rewriteNode(bin(Div.INSTANCE, I32, x, int32(-1))));
        // Unsigned division by 16 becomes an unsigned shift right by 4.
        assertEquals(bin(Ushr.INSTANCE, I64, x, int64(4)), simplifier.rewriteNode(bin(Udiv.INSTANCE, I64, x, int64(16))));
        // Integer.MIN_VALUE has the bit pattern 2^31, so the multiply becomes x << 31.
        assertEquals(bin(Shl.INSTANCE, I32, x, int32(31)), simplifier.rewriteNode(bin(Mul.INSTANCE, I32, x, int32(Integer.MIN_VALUE))));
        // Any value rem -1 is 0.
        assertEquals(leaf(int32(0)), simplifier.rewriteNode(bin(Rem.INSTANCE, I32, x, int32(-1))));
        Node signedBy16 = bin(Div.INSTANCE, I32, x, int32(16));
        // Signed division by 16 stays a division, since an arithmetic shift rounds negative x
        // differently.
        assertSame(signedBy16, simplifier.rewriteNode(signedBy16));
        Node sixty4By32 = bin(Shl.INSTANCE, I64, x, int64(32));
        assertSame(sixty4By32, simplifier.rewriteNode(sixty4By32));
        // A 64-bit shift right by 128 becomes x, while the 64-bit shift left by 32 above is kept.
        assertEquals(leaf(x), simplifier.rewriteNode(bin(Shr.INSTANCE, I64, x, int64(128))));
        // -1 shifted right arithmetically is -1 whatever the amount.
        assertEquals(leaf(int32(-1)), simplifier.rewriteNode(bin(Shr.INSTANCE, I32, int32(-1), y)));
    }

    @Test
    void bitwiseRules() {
        // x & x and x & -1 give x, x | -1 gives all ones, and x ^ x gives 0.
        assertEquals(leaf(x), simplifier.rewriteNode(bin(And.INSTANCE, I32, x, x)));
        assertEquals(leaf(x), simplifier.rewriteNode(bin(And.INSTANCE, I32, x, int32(-1))));
        assertEquals(leaf(int64(-1)), simplifier.rewriteNode(bin(Or.INSTANCE, I64, x, int64(-1))));
        assertEquals(leaf(int32(0)), simplifier.rewriteNode(bin(Xor.INSTANCE, I32, x, x)));
        Node andY = bin(And.INSTANCE, I32, x, y);
        assertSame(andY, simplifier.rewriteNode(andY));
    }

    @Test
    void comparesAgainstTheBoundsOfTheirType() {
        Term falseConst = FalseConst.INSTANCE;
        Term trueConst = TrueConst.INSTANCE;
        // Comparisons against a type's extremes are decided: nothing is above MAX or below MIN.
        // For unsigned compares, -1 is the largest value and 0 the smallest.
        assertEquals(leaf(falseConst), simplifier.rewriteNode(cmp(Gt.INSTANCE, I32, x, int32(Integer.MAX_VALUE))));
        assertEquals(leaf(trueConst), simplifier.rewriteNode(cmp(Le.INSTANCE, I64, x, int64(Long.MAX_VALUE))));
        assertEquals(leaf(falseConst), simplifier.rewriteNode(cmp(Lt.INSTANCE, I32, x, int32(Integer.MIN_VALUE))));
        assertEquals(leaf(trueConst), simplifier.rewriteNode(cmp(Ge.INSTANCE, I64, x, int64(Long.MIN_VALUE))));
        assertEquals(leaf(trueConst), simplifier.rewriteNode(cmp(Ule.INSTANCE, I32, x, int32(-1))));
        assertEquals(leaf(falseConst), simplifier.rewriteNode(cmp(Ugt.INSTANCE, I64, x, int64(-1))));
        assertEquals(leaf(trueConst), simplifier.rewriteNode(cmp(Uge.INSTANCE, I32, x, int32(0))));
        assertEquals(leaf(falseConst), simplifier.rewriteNode(cmp(Ult.INSTANCE, I64, x, int64(0))));
        // the 32-bit bound is not the 64-bit one
        Node notMax = cmp(Gt.INSTANCE, I64, x, int64(Integer.MAX_VALUE));
        assertSame(notMax, simplifier.rewriteNode(notMax));
        // x == x is true, and x != false reduces to x.
        assertEquals(leaf(trueConst), simplifier.rewriteNode(cmp(Eq.INSTANCE, I32, x, x)));
        assertEquals(leaf(x), simplifier.rewriteNode(cmp(Ne.INSTANCE, I32, x, falseConst)));
    }

    @Test
    void ternariesAndOtherNodes() {
        // Equal branches collapse to that branch; x ? false : true becomes x xor true.
        assertEquals(leaf(y), simplifier.rewriteNode(new ClauseNode(7, new TernaryClause(x, y, y))));
        assertEquals(new ClauseNode(7, new BinaryClause(Xor.INSTANCE, UntypedType.INSTANCE, x, TrueConst.INSTANCE)),
                simplifier.rewriteNode(new ClauseNode(7, new TernaryClause(x, FalseConst.INSTANCE, TrueConst.INSTANCE))));
        // An anonymous Node that is not a ClauseNode is returned as is.
        Node other = new Node() {
        };
        assertSame(other, simplifier.rewriteNode(other));
        Node leafNode = leaf(x);
        // A leaf has no rule and is returned as the same instance.
        assertSame(leafNode, simplifier.rewriteNode(leafNode));
    }
}
