/*
 * Simplifies one expression node at a time by trying a fixed, ordered list of algebraic and
 * constant rules against the clause inside a ClauseNode. Binary clauses are checked first
 * (arithmetic, division and remainder, shifts, bitwise), then compare clauses, then ternary
 * clauses. The first rule that matches returns a new ClauseNode built with the same id. If no rule
 * matches, the original node is returned. Matched results that reduce to a single term go through
 * wrapValue, which wraps the term in a Leaf, and boolean negations go through negate, which builds
 * an XOR with true. The stored Context is held only for getRoot and setRoot, and rewriteNode never
 * reads it, so its result depends only on the node passed in.
 */
package app.unify;

import java.util.Objects;

import app.core.ir.TreeRewriter;
import app.core.ir.Add;
import app.core.ir.And;
import app.core.ir.BinaryClause;
import app.core.ir.ClauseNode;
import app.core.ir.CompareClause;
import app.core.ir.Context;
import app.core.ir.Div;
import app.core.ir.Eq;
import app.core.ir.FalseConst;
import app.core.ir.Ge;
import app.core.ir.Gt;
import app.core.ir.Int32Const;
import app.core.ir.Int32Type;
import app.core.ir.Int64Const;
import app.core.ir.Int64Type;
import app.core.ir.Le;
import app.core.ir.Leaf;
import app.core.ir.Lt;
import app.core.ir.Mul;
import app.core.ir.Ne;
import app.core.ir.Node;
import app.core.ir.Or;
import app.core.ir.Rem;
import app.core.ir.Shl;
import app.core.ir.Shr;
import app.core.ir.Sub;
import app.core.ir.Term;
import app.core.ir.TernaryClause;
import app.core.ir.TrueConst;
import app.core.ir.Udiv;
import app.core.ir.Uge;
import app.core.ir.Ugt;
import app.core.ir.Ule;
import app.core.ir.Ult;
import app.core.ir.UntypedType;
import app.core.ir.Urem;
import app.core.ir.Ushr;
import app.core.ir.Xor;
import app.core.ir.ZeroConst;

/**
 * The only state is the context reference, and none of the rewrite helpers touch it. Calling
 * rewriteNode repeatedly on the same input therefore produces equal results, whatever root was set
 * in between.
 */
public final class ExprSimplifier implements TreeRewriter {

    /**
     * Set through setRoot and handed back by getRoot. Nothing else in the class reads or writes
     * it, and it starts out null until setRoot is called.
     */
    private Context context;

    @Override
    public Context getRoot() {
        return this.context;
    }

    @Override
    public void setRoot(Context root) {
        // The root is stored as given, without any check, so passing null is accepted and getRoot
        // will return null afterwards.
        this.context = root;
    }

    /**
     * Applies algebraic and constant simplification rules to the expression nodes.
     *
     * @param node the node being rewritten
     * @return the simplified node
     */
    @Override
    public Node rewriteNode(Node node) {
        // Only ClauseNode inputs are inspected. Any other node kind falls through to the final
        // return unchanged. Each rule below re-tests the clause type on its own, so the rules are
        // independent blocks and only the first one that matches takes effect.
        if (node instanceof ClauseNode cn) {
            // Every replacement built below reuses this id, so the returned node carries the same
            // id as the node it stands in for.
            final var id = cn.id();

            // x + 0 = x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                // Only the right operand is folded here, so 0 + x is not matched. An empty fold
                // result means right is not a known constant and the rule is skipped. Because this
                // runs before x + x, 0 + 0 yields the left term here.
                if (Add.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x + x = x * 2
            if (cn.clause() instanceof BinaryClause bc) {
                // The new multiply is returned straight away and is not simplified again in this
                // call. The x * 0, x * 1 and shift rules further down only see it if the result is
                // passed to rewriteNode again.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // Objects.equals relies on the term's own equals, so the two sides must compare
                // equal, not merely compute the same value. Example: x + x becomes x * 2, with the
                // 2 built in the clause type.
                if (Add.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return new ClauseNode(id, new BinaryClause(Mul.INSTANCE, type, left, Constants.INSTANCE.constant(2L, type)));
                }
            }

            // x - 0 = x
            if (cn.clause() instanceof BinaryClause bc) {
                // Like x + 0, only the right operand is folded, because 0 - x is not an identity.
                // A folded value of 0 returns the left term wrapped as a Leaf.
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                if (Sub.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x - (-c) = x + c
            if (cn.clause() instanceof BinaryClause bc) {
                // Runs after x - 0. A zero right operand never reaches this block, and a positive
                // constant leaves the subtraction as it is.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                if (Sub.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        if (raw < 0L) {
                            // The negated constant is rebuilt in the clause type. Example: x -
                            // (-5) folds to raw = -5, so the result is x + 5, with 5 made by
                            // constant(5, type).
                            return new ClauseNode(id, new BinaryClause(Add.INSTANCE, type, left, Constants.INSTANCE.constant(-raw, type)));
                        }
                    }
                }
            }

            // x - x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Ordered after the constant rules, so x - 0 where x is itself the folded 0 has
                // already been handled. Equality of the two terms comes from their equals method,
                // not from evaluating them.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                if (Sub.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                }
            }

            // x * 0 = 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Only the right operand is folded, so 0 * x is left alone. The result is a fresh
                // 0 constant of the clause type, so the left term is dropped from the tree
                // entirely.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Mul.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x * 1 = x
            if (cn.clause() instanceof BinaryClause bc) {
                // Runs after x * 0, so the rules for 0, 1 and -1 are tried in that order. The
                // shift rule below never sees these three multipliers.
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                if (Mul.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x * -1 = 0 - x
            if (cn.clause() instanceof BinaryClause bc) {
                // Negation is expressed as a subtraction from 0, with the zero on the left.
                // Example: x * -1 becomes 0 - x. The x - 0 and x - (-c) rules fold only the right
                // operand, so they do not undo this form.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                if (Mul.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && -1L == org.a.c.F.unboxLong(folded.get())) {
                        return new ClauseNode(id, new BinaryClause(Sub.INSTANCE, type, Constants.INSTANCE.constant(0L, type), left));
                    }
                }
            }

            // x * 2^k = x << k
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                if (Mul.INSTANCE.equals(op)) {
                    // The shift amount is whatever term ConstFinder finds for the right operand.
                    // An empty result leaves the multiply in place.
                    var shift = ConstFinder.INSTANCE.find(right);
                    if (!shift.isEmpty()) {
                        // The cast to Term is unchecked at compile time. If find ever returned
                        // something that is not a Term, this line would throw ClassCastException.
                        return new ClauseNode(id, new BinaryClause(Shl.INSTANCE, type, left, (Term) shift.get()));
                    }
                }
            }

            // x / 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Signed division rules run in this order: zero divisor, 1, -1, then zero
                // dividend. The earlier checks decide the overlapping cases.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Div.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    // A zero divisor turns the clause into a ZeroConst of the type, not the 0L
                    // constant that Constants builds. Because this is checked before 0 / x, 0 / 0
                    // also gives ZeroConst.
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, new ZeroConst(type));
                    }
                }
            }

            // x / 1 = x
            if (cn.clause() instanceof BinaryClause bc) {
                // A divisor of 1 returns the dividend as a Leaf, so any expression on the left is
                // kept whole.
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                if (Div.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x / -1 = 0 - x
            if (cn.clause() instanceof BinaryClause bc) {
                // Mirrors x * -1. Example: x / -1 becomes 0 - x, with the 0 built in the clause
                // type.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                if (Div.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && -1L == org.a.c.F.unboxLong(folded.get())) {
                        return new ClauseNode(id, new BinaryClause(Sub.INSTANCE, type, Constants.INSTANCE.constant(0L, type), left));
                    }
                }
            }

            // 0 / x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                // This is the only signed-division rule that folds the left operand. A
                // non-constant left operand leaves the division unchanged.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Div.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x /u 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Unsigned division by a folded zero is turned into ZeroConst of the type, just as
                // signed division is.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Udiv.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, new ZeroConst(type));
                    }
                }
            }

            // x /u 1 = x
            if (cn.clause() instanceof BinaryClause bc) {
                // Unsigned division has no -1 rule here. For an unsigned divide, -1 is the largest
                // value, not a negation, so x /u -1 is left as it is.
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                if (Udiv.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // 0 /u x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Udiv.INSTANCE.equals(op)) {
                    // Reached only after the zero-divisor rule, so 0 /u 0 has already become
                    // ZeroConst above.
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x /u 2^k = x >>> k
            if (cn.clause() instanceof BinaryClause bc) {
                // Only unsigned division is turned into a shift, using the unsigned right shift
                // (>>>). Signed Div has no shift rule in this list.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                if (Udiv.INSTANCE.equals(op)) {
                    var shift = ConstFinder.INSTANCE.find(right);
                    if (!shift.isEmpty()) {
                        // As with the multiply rule, the term found by ConstFinder becomes the
                        // shift distance and is cast to Term without a check.
                        return new ClauseNode(id, new BinaryClause(Ushr.INSTANCE, type, left, (Term) shift.get()));
                    }
                }
            }

            // x % 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Remainder by a folded zero also becomes ZeroConst of the clause type, and this
                // rule is checked before 0 % x.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Rem.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, new ZeroConst(type));
                    }
                }
            }

            // x % 1 = 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Any value modulo 1 leaves nothing over. The result is a 0 constant of the clause
                // type, and the left operand is dropped.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Rem.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x % -1 = 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Dividing by -1 is exact, so the remainder is 0. Example: 7 % -1 = 0.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Rem.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && -1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // 0 % x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Runs after the zero-divisor rule, so 0 % 0 has already become ZeroConst rather
                // than the plain 0 constant.
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Rem.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x %u 0
            if (cn.clause() instanceof BinaryClause bc) {
                // Unsigned remainder mirrors the signed rules for 0 and 1, but has no -1 rule.
                // Under unsigned rules -1 is the largest value, so x %u -1 is generally x, not 0.
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Urem.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, new ZeroConst(type));
                    }
                }
            }

            // x %u 1 = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Urem.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // 0 %u x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Urem.INSTANCE.equals(op)) {
                    // Only the left operand is folded here. A zero dividend gives a 0 constant of
                    // the clause type.
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x << n, n & 31 == 0 => x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // The shift distance must be a literal Int32Const in an Int32Type clause; no
                // folding is tried. The mask mirrors Java's rule that an int shift uses only the
                // low five bits of its distance. Example: 32 & 0x1f = 0, so x << 32 becomes x,
                // while 33 & 0x1f = 1, so nothing changes.
                if (Shl.INSTANCE.equals(op) && Int32Type.INSTANCE.equals(type) && right instanceof Int32Const ic
                        && (ic.value() & 0x1f) == 0) {
                    return wrapValue(id, left);
                }
            }

            // x << n, n & 63 == 0 => x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // The 64-bit form masks with 0x3f. Example: 64 & 63 = 0 and 128 & 63 = 0 both give
                // x, while 65 & 63 = 1 does not match. A distance of 0 matches in both widths.
                if (Shl.INSTANCE.equals(op) && Int64Type.INSTANCE.equals(type) && right instanceof Int64Const lc
                        && (lc.value() & 0x3fL) == 0L) {
                    return wrapValue(id, left);
                }
            }

            // 0 << x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Shl.INSTANCE.equals(op)) {
                    // Shifting zero in either direction leaves zero, so the distance on the right
                    // is never looked at.
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x >>> n, n & 31 == 0 => x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // Same low-five-bit test as for <<, applied to the unsigned right shift of an
                // Int32Type clause.
                if (Ushr.INSTANCE.equals(op) && Int32Type.INSTANCE.equals(type) && right instanceof Int32Const ic
                        && (ic.value() & 0x1f) == 0) {
                    return wrapValue(id, left);
                }
            }

            // x >>> n, n & 63 == 0 => x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // Same low-six-bit test for Int64Type. A distance of 64 or 0 returns the left term
                // unchanged.
                if (Ushr.INSTANCE.equals(op) && Int64Type.INSTANCE.equals(type) && right instanceof Int64Const lc
                        && (lc.value() & 0x3fL) == 0L) {
                    return wrapValue(id, left);
                }
            }

            // 0 >>> x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Ushr.INSTANCE.equals(op)) {
                    // A zero left operand stays zero under >>>, whatever the distance.
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x >> n, n & 31 == 0 => x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // The signed right shift uses the same masked-distance test. Example: x >> 32 in
                // Int32Type becomes x.
                if (Shr.INSTANCE.equals(op) && Int32Type.INSTANCE.equals(type) && right instanceof Int32Const ic
                        && (ic.value() & 0x1f) == 0) {
                    return wrapValue(id, left);
                }
            }

            // x >> n, n & 63 == 0 => x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // Int64 version of the masked test. The literal must be an Int64Const, so an
                // Int32Const distance in an Int64Type clause does not match.
                if (Shr.INSTANCE.equals(op) && Int64Type.INSTANCE.equals(type) && right instanceof Int64Const lc
                        && (lc.value() & 0x3fL) == 0L) {
                    return wrapValue(id, left);
                }
            }

            // 0 >> x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Shr.INSTANCE.equals(op)) {
                    // Applies to the signed right shift only. Zero shifted any distance gives a 0
                    // constant of the clause type.
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // -1 >> x = -1
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                if (Shr.INSTANCE.equals(op)) {
                    // An arithmetic right shift copies the sign bit into the vacated bits, so all
                    // ones stays all ones. Example: -1 >> 5 = -1. The unsigned shift has no such
                    // rule, because >>> brings in zeros.
                    var folded = Constants.INSTANCE.fold(left);
                    if (!folded.isEmpty() && -1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(-1L, type));
                    }
                }
            }

            // x & x = x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                // AND of a term with itself keeps every bit, so the term is returned as a Leaf.
                // Matching relies on equals, as in x + x.
                if (And.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return wrapValue(id, left);
                }
            }

            // x & 0 = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                // Only the right operand is folded, so 0 & x is not simplified. A zero mask clears
                // every bit, giving 0 in the clause type.
                if (And.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                    }
                }
            }

            // x & -1 = x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                // A mask of all ones (-1) keeps every bit of x. Example: x & -1 returns x.
                if (And.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && -1L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x | x = x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                // OR of a term with itself changes no bit, so the left term is returned.
                if (Or.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return wrapValue(id, left);
                }
            }

            // x | 0 = x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                // OR with zero sets no bit, so x | 0 returns x. Only the right operand is checked.
                if (Or.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x | -1 = -1
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var right = bc.right();
                if (Or.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && -1L == org.a.c.F.unboxLong(folded.get())) {
                        // OR with all ones sets every bit, so the result is -1 in the type whatever
                        // x is.
                        return wrapValue(id, Constants.INSTANCE.constant(-1L, type));
                    }
                }
            }

            // x ^ x = 0
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var type = bc.type();
                var left = bc.left();
                var right = bc.right();
                // Each bit cancels against itself, so the result is 0 of the clause type.
                if (Xor.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return wrapValue(id, Constants.INSTANCE.constant(0L, type));
                }
            }

            // x ^ 0 = x
            if (cn.clause() instanceof BinaryClause bc) {
                var op = bc.operator();
                var left = bc.left();
                var right = bc.right();
                // XOR with zero flips no bit, so the left term comes back unchanged.
                if (Xor.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && 0L == org.a.c.F.unboxLong(folded.get())) {
                        return wrapValue(id, left);
                    }
                }
            }

            // x == x => true
            if (cn.clause() instanceof CompareClause cc) {
                // Compare rules start here, after every binary rule. The two terms must be equal
                // by equals, so structurally different but equivalent operands do not match.
                var op = cc.operator();
                var left = cc.left();
                var right = cc.right();
                if (Eq.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return wrapValue(id, TrueConst.INSTANCE);
                }
            }

            // x == true => x
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var left = cc.left();
                var right = cc.right();
                // Only a TrueConst on the right matches, so true == x is left alone. The left term
                // is returned as it is and is taken to be the boolean value of the compare.
                if (Eq.INSTANCE.equals(op) && TrueConst.INSTANCE.equals(right)) {
                    return wrapValue(id, left);
                }
            }

            // x == false => !x
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var left = cc.left();
                var right = cc.right();
                if (Eq.INSTANCE.equals(op) && FalseConst.INSTANCE.equals(right)) {
                    // x == false becomes x ^ true through negate, which is the negation
                    // of a boolean x.
                    return negate(id, left);
                }
            }

            // x != x => false
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var left = cc.left();
                var right = cc.right();
                // Mirrors x == x. Two equal operands can never differ, so the compare is replaced
                // by FalseConst.
                if (Ne.INSTANCE.equals(op) && Objects.equals(left, right)) {
                    return wrapValue(id, FalseConst.INSTANCE);
                }
            }

            // x != false => x
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var left = cc.left();
                var right = cc.right();
                // Comparing against false with != yields the left value itself, so that value is
                // returned as a Leaf.
                if (Ne.INSTANCE.equals(op) && FalseConst.INSTANCE.equals(right)) {
                    return wrapValue(id, left);
                }
            }

            // x != true => !x
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var left = cc.left();
                var right = cc.right();
                // x != true is true exactly when x is false, so it is rewritten with the same
                // XOR-with-true negation as x == false.
                if (Ne.INSTANCE.equals(op) && TrueConst.INSTANCE.equals(right)) {
                    return negate(id, left);
                }
            }

            // x > MAX => false
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var type = cc.type();
                var right = cc.right();
                if (Gt.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    // The bound comes from the compare's own type: no value of the type exceeds its
                    // largest signed value, so the result is false.
                    if (!folded.isEmpty() && org.a.c.F.unboxLong(folded.get()) == Bounds.INSTANCE.signedMax(type)) {
                        return wrapValue(id, FalseConst.INSTANCE);
                    }
                }
            }

            // x >=u 0 => true
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var right = cc.right();
                // The lower bound comes from unsignedMin() with no type argument, so one value
                // serves every width. Every unsigned value is at least that minimum.
                if (Uge.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        if (raw == Bounds.INSTANCE.unsignedMin()) {
                            return wrapValue(id, TrueConst.INSTANCE);
                        }
                    }
                }
            }

            // x <u 0 => false
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var right = cc.right();
                // The counterpart of x >=u 0: no unsigned value is below the minimum, so the
                // compare becomes FalseConst.
                if (Ult.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        if (raw == Bounds.INSTANCE.unsignedMin()) {
                            return wrapValue(id, FalseConst.INSTANCE);
                        }
                    }
                }
            }

            // x <= MAX => true
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var type = cc.type();
                var right = cc.right();
                // Uses the same signedMax(type) bound as the x > MAX rule. Every value of the type
                // is at most its largest signed value, so the result is TrueConst.
                if (Le.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty() && org.a.c.F.unboxLong(folded.get()) == Bounds.INSTANCE.signedMax(type)) {
                        return wrapValue(id, TrueConst.INSTANCE);
                    }
                }
            }

            // x < MIN => false
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var type = cc.type();
                var right = cc.right();
                if (Lt.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        // No value of the type lies below its smallest signed value.
                        if (raw == Bounds.INSTANCE.signedMin(type)) {
                            return wrapValue(id, FalseConst.INSTANCE);
                        }
                    }
                }
            }

            // x <=u UMAX => true
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var type = cc.type();
                var right = cc.right();
                if (Ule.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        // The folded long is compared directly with unsignedMax(type), so both must
                        // encode the all-ones value of the type as one long; otherwise this rule
                        // never matches.
                        if (raw == Bounds.INSTANCE.unsignedMax(type)) {
                            return wrapValue(id, TrueConst.INSTANCE);
                        }
                    }
                }
            }

            // x >u UMAX => false
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var type = cc.type();
                var right = cc.right();
                // Shares the unsignedMax(type) comparison with the x <=u UMAX rule, so both rules
                // match the same folded values.
                if (Ugt.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        if (raw == Bounds.INSTANCE.unsignedMax(type)) {
                            return wrapValue(id, FalseConst.INSTANCE);
                        }
                    }
                }
            }

            // x >= MIN => true
            if (cn.clause() instanceof CompareClause cc) {
                var op = cc.operator();
                var type = cc.type();
                var right = cc.right();
                if (Ge.INSTANCE.equals(op)) {
                    var folded = Constants.INSTANCE.fold(right);
                    if (!folded.isEmpty()) {
                        long raw = org.a.c.F.unboxLong(folded.get());
                        if (raw == Bounds.INSTANCE.signedMin(type)) {
                            // Every value of the type is at least its smallest signed value.
                            return wrapValue(id, TrueConst.INSTANCE);
                        }
                    }
                }
            }

            // c ? x : x = x
            if (cn.clause() instanceof TernaryClause tc) {
                // Ternary rules come last. When both arms are equal by equals, the arm is returned
                // and the condition is dropped without being evaluated.
                var whenTrue = tc.whenTrue();
                var whenFalse = tc.whenFalse();
                if (Objects.equals(whenTrue, whenFalse)) {
                    return wrapValue(id, whenTrue);
                }
            }

            // c ? true : false = c
            if (cn.clause() instanceof TernaryClause tc) {
                var condition = tc.condition();
                var whenTrue = tc.whenTrue();
                var whenFalse = tc.whenFalse();
                // Both arms must be exactly TrueConst and FalseConst, in that order. The condition
                // itself then becomes the value.
                if (TrueConst.INSTANCE.equals(whenTrue) && FalseConst.INSTANCE.equals(whenFalse)) {
                    return wrapValue(id, condition);
                }
            }

            // c ? false : true = !c
            if (cn.clause() instanceof TernaryClause tc) {
                var condition = tc.condition();
                var whenTrue = tc.whenTrue();
                var whenFalse = tc.whenFalse();
                // The arms in the reverse order give the negated condition, built through negate
                // as an XOR with true.
                if (FalseConst.INSTANCE.equals(whenTrue) && TrueConst.INSTANCE.equals(whenFalse)) {
                    return negate(id, condition);
                }
            }

            // Reached when the node is a ClauseNode but no rule matched. The same instance comes
            // back, not a copy.
            return node;
        }
        return node;
    }

    /**
     * Wraps a term into a leaf node.
     */
    private static Node wrapValue(int id, Term term) {
        // Each reduction to a single term passes through here. The term becomes a Leaf clause
        // inside a new ClauseNode that keeps the given id.
        return new ClauseNode(id, new Leaf(term));
    }

    /**
     * Wraps a term into its negation: a binary clause with a constant term.
     */
    private static Node negate(int id, Term term) {
        // Negation is encoded as term XOR true under UntypedType rather than as a separate
        // operator. Example: for term c, the result is c ^ true. Because the type is UntypedType,
        // the Int32Type and Int64Type checks in the shift rules never match this clause.
        return new ClauseNode(id, new BinaryClause(Xor.INSTANCE, UntypedType.INSTANCE, term, TrueConst.INSTANCE));
    }
}
