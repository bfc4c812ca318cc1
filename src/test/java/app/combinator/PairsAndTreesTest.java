/*
 * Tests equality on pairs, mapping and traversing both sides of a pair or of a tree with a left
 * and a right case, and six Slots isos between trees and their projections. It also tests monoids
 * on left and right projections, where orElse keeps a projection of the matching side and empty is
 * a projection of the other side. MAYBE is the effect used for traversals: a None on either side
 * makes the whole result None.
 */
package app.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Function;
import app.core.Func0;
import app.core.MatchError;
import app.core.Maybe;
import app.core.None;
import app.core.Pair;
import app.core.Some;
import app.flow2.Effect;
import app.flow2.Equalities;
import app.flow2.Equality;
import core.sum.Branch;
import core.sum.LeftCase;
import core.sum.LeftValue;
import core.sum.Leaf;
import core.sum.RightCase;
import core.sum.RightValue;
import core.sum.Tree;
import flow.Algebra;
import flow.Slots;
import org.junit.jupiter.api.Test;

class PairsAndTreesTest {
    private static final Function INC = x -> (Integer) x + 1;
    private static final Function ID = x -> x;
    /**
     * suspend forces the thunk at once and wraps its value in Some; flatMap passes through to the
     * Maybe.
     */
    private static final Algebra MAYBE = new Algebra() {
        public Object suspend(core.Supplier thunk) { return new Some(thunk.apply()); }
        public Object flatMap(Object value, Function f) { return ((Maybe) value).flatMap(f); }
    };

    @Test
    void pairEquality() {
        Equality oe = Equalities.defaultEquality();
        Equality pairs = CombineStrategy.instance.combine(oe, oe);
        assertFalse(pairs.areEqual(new Pair(1, 2), new Pair(1, 3)));
        assertTrue(pairs.areEqual(new Pair(1, 2), new Pair(1, 2)));
        Equality never = new Equality() {
            public boolean areEqual(Object a, Object b) { throw new AssertionError("right consulted"); }
            public boolean isTotal() { return true; }
        };
        PairMatcher matcher = new PairMatcher(oe, never);
        // The left values differ (1 and 2), so the right equality, which would throw, is never
        // asked.
        assertFalse(matcher.areEqual(new Pair(1, 2), new Pair(2, 2)));
        // With the right side reporting total, the pair's totality matches oe's; setTotal then
        // forces true.
        assertEquals(oe.isTotal(), matcher.isTotal());
        assertTrue(new PairMatcher(never, never).isTotal());
        matcher.setTotal(true);
        assertTrue(matcher.isTotal());
        // An argument that is not a Pair fails its cast.
        assertThrows(ClassCastException.class, () -> pairs.areEqual("a", new Pair(1, 2)));
    }

    @Test
    void pairBimapAndBitraverse() {
        PointMapper points = new PointMapper();
        assertEquals(new Pair(2, "a!"), points.mapBoth(new Pair(1, "a"), INC, s -> s + "!"));
        assertEquals(new Pair(2, "a!"), points.bimap(new Pair(1, "a"), INC, s -> s + "!"));
        // This effect just runs the thunk, so traverseBoth here works as a plain map of both
        // sides.
        Effect now = Func0::apply;
        assertEquals(new Pair(2, 3), points.traverseBoth(new Pair(1, 2), INC, INC, now));
        assertEquals(new Some(new Pair(2, "a!")), points.bitraverse(new Pair(1, "a"), x -> new Some(INC.apply(x)), s -> new Some(s + "!"), MAYBE));
        // The right side gives None, so the whole traversal is the None instance.
        assertSame(None.instance, points.bitraverse(new Pair(1, "a"), x -> new Some(x), s -> None.instance, MAYBE));
    }

    @Test
    void treeBimapAndBitraverse() {
        Bridge trees = new Bridge();
        // The first function applies to a left case and the second to a right case.
        assertEquals(2, ((LeftCase) trees.bimap(LeftValue.of(1), INC, ID)).getValue());
        assertEquals(2, ((RightCase) trees.bimap(RightValue.of(1), ID, INC)).getValue());
        Some traversed = (Some) trees.bitraverse(LeftValue.of(1), x -> new Some(INC.apply(x)), ID, MAYBE);
        assertEquals(2, ((LeftCase) traversed.get()).getValue());
        assertEquals(3, ((RightCase) ((Some) trees.bitraverse(RightValue.of(1), ID, x -> new Some(3), MAYBE)).get()).getValue());
        // This tree is neither a left nor a right case, so bimap and bitraverse throw MatchError.
        Tree neither = () -> true;
        assertThrows(MatchError.class, () -> trees.bimap(neither, ID, ID));
        assertThrows(MatchError.class, () -> trees.bitraverse(neither, ID, ID, MAYBE));
    }

    @Test
    void projectionIsos() {
        Tree left = LeftValue.of(1);
        Tree right = RightValue.of(2);
        for (Slots iso : new Slots[] {new SlotPair(), new LeftMapper(), new RightMapper()}) {
            // The first three isos take a left tree to a projection and back to the same object;
            // backward rejects a right tree's projection.
            assertSame(left, iso.backward(iso.forward(left)));
            assertNotNull(iso.getFirst());
            assertThrows(ClassCastException.class, () -> iso.backward(right.rightProjection()));
        }
        for (Slots iso : new Slots[] {new LeftSelector(), new LeftWrapper(), new RightWrapper()}) {
            // The other three isos do the same for a right tree and reject a left tree's
            // projection.
            assertSame(right, iso.backward(iso.forward(right)));
            assertNotNull(iso.getSecond());
            assertThrows(ClassCastException.class, () -> iso.backward(left.leftProjection()));
        }
    }

    @Test
    void projectionMonoids() {
        // orElse keeps a left projection that holds a left value and calls the fallback otherwise;
        // empty is the left projection of a right value.
        SafeAccess lefts = new NonaryInterp(ServiceLocator.instance);
        Leaf kept = LeftValue.of(1).leftProjection();
        assertSame(kept, lefts.orElse(kept, () -> "fb"));
        assertEquals("fb", lefts.orElse(RightValue.of(1).leftProjection(), () -> "fb"));
        assertTrue(((Leaf) lefts.empty()).either().isRight());
        // This is the same for right projections: empty is the right projection of a left value.
        IndexedAccess rights = new UndenaryInterp(ServiceLocator.instance);
        Branch branch = RightValue.of(1).rightProjection();
        assertSame(branch, rights.orElse(branch, () -> "fb"));
        assertEquals("fb", rights.orElse(LeftValue.of(1).rightProjection(), () -> "fb"));
        assertTrue(((Branch) rights.empty()).either().isLeft());
        ConstantAccess constant = () -> new StringMonoid();
        // With the StringMonoid, the empty projection wraps the right value "", the monoid's empty
        // string.
        assertEquals("", ((RightCase) ((Leaf) constant.empty()).either()).getValue());
        ConstantIndexedAccess constantRight = () -> new StringMonoid();
        assertEquals("", ((LeftCase) ((Branch) constantRight.empty()).either()).getValue());
        // A right projection given to the left-projection monoid fails its cast.
        assertThrows(ClassCastException.class, () -> lefts.orElse(branch, () -> "fb"));
    }
}
