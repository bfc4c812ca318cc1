/*
 * Implements the same algebra operations for NonEmpty values, a head plus a Chain tail. The folds
 * seed foldWith over the tail with the head's result, so the head is handled first and no empty
 * case arises. Binding and traversal go through NonEmpty.fold with a Token that decides how
 * results are joined.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Func0;
import app.core.Func1;
import app.core.Function;
import app.core.Holder;
import app.core.Lists;
import app.core.Supplier;

import java.io.Serializable;

public final class NonEmptyAlgebra implements Mapping, Shaped, Folding,
        Traversal, Zipping, Sequencing, Keyed {

    public NonEmptyAlgebra() {
        new ValueAlgebra(this);
        new LazyAlgebra(this);
        new ThunkAlgebra(this);
        new DeferAlgebra(this);
        new SwitchAlgebra(this);
        new TraverseAlgebra(this);
        new PairAlgebra(this);
        new ChainAlgebra(this);
        new BranchAlgebra(this);
        new ListAlgebra(this);
        new SeqAlgebra(this);
        new TraversalAlgebra(this);
        new TreeAlgebra(this);
        new ParallelAlgebra(this);
        new ReaderAlgebra(this);
        new ZipAlgebra(this);
        new CollectAlgebra(this);
    }

    /**
     * value is called immediately, not deferred. The result is a one-element NonEmpty with an empty
     * tail.
     */
    @Override
    public final Object suspend(Supplier value) {
        NonEmptyFactory factory = NonEmptyFactory.INSTANCE;
        // The tail is built from an empty array, so the result holds exactly the supplied value.
        return factory.fromList(value.apply(), Lists.of(new Object[0]));
    }

    // Mapping's map is liftMap under the name TransformContext calls.
    @Override
    public final Object map(Object fa, Function f) {
        return liftMap(fa, f);
    }

    /**
     * The effect joins the elements' effects as bindValue's token does. A lone effect is mapped by
     * joining it with deferred work that gives nothing.
     */
    @Override
    public final Object traverseWith(Object fa, Func1 f, Effect effect) {
        // This Token adapts the Effect. Its one-value merge joins the value with an effect
        // deferring null and then keeps only the first result. Its two-supplier merge is forwarded
        // to the effect unchanged.
        return bindValue(fa, f, new Token() {
            public Object merge(Object value, Function fn) {
                return effect.merge((Supplier & Serializable & Holder) () -> value,
                        (Supplier & Serializable & Holder) () -> effect.defer((Func0) () -> null),
                        (BinaryFunction & Serializable & Holder) (a, nothing) -> fn.apply(a));
            }

            public Object merge(Supplier first, Supplier second, BinaryFunction fn) {
                return effect.merge(first, second, fn);
            }
        });
    }

    @Override
    public final Object mapNonEmpty(Object fa, Function f) {
        NonEmpty nonEmpty = (NonEmpty) fa;
        return nonEmpty.flatMap(f);
    }

    @Override
    public final Object applyReversed(Object fa, Object seed, BinaryFunction op) {
        NonEmpty nonEmpty = (NonEmpty) fa;
        // seed is combined with the head first. That result then seeds the fold of op over the
        // tail.
        return nonEmpty.getTail().foldWith(op.apply(seed, nonEmpty.getHead()), op);
    }

    /**
     * Only the head is mapped at once. Each tail element is mapped inside a supplier and only when
     * zipper.append forces it.
     */
    @Override
    public final Object applyWith(Object fa, Function fn, Zipper zipper) {
        NonEmpty nonEmpty = (NonEmpty) fa;
        // The head is mapped eagerly, so fn runs at least once even when the tail is empty.
        Object value = fn.apply(nonEmpty.getHead());
        return nonEmpty.getTail().foldWith(value,
                (BinaryFunction & Serializable & Holder) (acc, x) ->
                        zipper.append(acc, (Supplier & Serializable & Holder) () ->
                                fn.apply(x)));
    }

    @Override
    public final Object reduceMap(Object fa, Function f, BinaryFunction op) {
        NonEmpty nonEmpty = (NonEmpty) fa;
        // The mapped head seeds the fold, so a one-element value returns f(head) without calling
        // op.
        return nonEmpty.getTail().foldWith(f.apply(nonEmpty.getHead()), op);
    }

    @Override
    public final Object applyValue(Object fa, Function fn, BinaryFunction op) {
        // Reversing makes the fold start from the last element. For [1,2,3] it starts at fn(3),
        // then op(2, ()->fn(3)), then op(1, ()->op(2, ...)), so each earlier element receives the
        // later result as a supplier.
        NonEmpty reversed = ((NonEmpty) fa).reverse();
        return reversed.getTail().foldWith(fn.apply(reversed.getHead()),
                (BinaryFunction & Serializable & Holder) (acc, next) ->
                        op.apply(next, (Supplier & Serializable & Holder) () -> acc));
    }

    @Override
    public final Object bindValue(Object fa, Function f, Token token) {
        NonEmpty nonEmpty = (NonEmpty) fa;
        // NonEmpty.fold handles a lone head by rebuilding a one-element value. Otherwise it merges
        // the head's result with a recursive run over the rest.
        return nonEmpty.fold(f, token);
    }
}
