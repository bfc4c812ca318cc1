/*
 * Implements the algebra operations for a single value held in a ChainValue cell. Operations that
 * yield a new cell wrap their work in a supplier given to LazyFactory, so the cell is read and the
 * function run only when the wrapped result is itself read. The apply-style methods instead read
 * the cell at once and return the plain result of the function or operator.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.ProcessingContext;
import app.core.Supplier;

import java.io.Serializable;

public final class DefaultAlgebra implements ProcessingContext, Mapping, Splitting, Shaped, Folding, Zipping, Sequencing, Keyed {

	/**
	 * Each helper is constructed with this instance and the reference is then dropped, so whatever
	 * they do with it happens inside their constructors.
	 */
	public DefaultAlgebra() {
		new ValueAlgebra(this);
		new LazyAlgebra(this);
		new PairAlgebra(this);
		new ChainAlgebra(this);
		new BranchAlgebra(this);
		new ListAlgebra(this);
		new SeqAlgebra(this);
		new TreeAlgebra(this);
		new ParallelAlgebra(this);
		new ThunkAlgebra(this);
		new DeferAlgebra(this);
		new SwitchAlgebra(this);
		new TraverseAlgebra(this);
		new ReaderAlgebra(this);
		new ZipAlgebra(this);
		new CollectAlgebra(this);
		new SplitAlgebra(this);
	}

	@Override
	public final Object mapNonEmpty(Object fa, Function f) {
		ChainValue cell = (ChainValue) fa;
		// f must return a Pending. Neither f nor that Pending's get runs until the wrapped cell is
		// read.
		return LazyFactory.INSTANCE.wrap((Supplier & Serializable & Holder) () ->
			((Pending) f.apply(cell.get())).get()
		);
	}

	@Override
	public final Object pairLazy(Supplier value, Supplier function) {
		// Neither supplier is called until the result is read. Then the function side is forced
		// before the value side, because Java evaluates the call target before its argument.
		return LazyFactory.INSTANCE.wrap((Supplier & Serializable & Holder) () ->
			((Function) ((Pending) function.apply()).get()).apply(((Pending) value.apply()).get())
		);
	}

	// Mapping's map is liftMap under the name TransformContext calls.
	@Override
	public final Object map(Object fa, Function f) {
		return liftMap(fa, f);
	}

	@Override
	public final Object liftMap(Object fa, Function f) {
		ChainValue cell = (ChainValue) fa;
		// The cell is read inside the supplier, so an expensive or failing cell stays untouched
		// until the new cell is read.
		return LazyFactory.INSTANCE.wrap((Supplier & Serializable & Holder) () -> f.apply(cell.get()));
	}

	@Override
	public final Object suspend(Supplier value) {
		return LazyFactory.INSTANCE.wrap(value);
	}

	@Override
	public final Object bindValue(Object fa, Function f, Token token) {
		// Unlike mapNonEmpty, f is applied immediately. Each value token produces is rewrapped as a
		// lazy cell.
		ChainValue outer = (ChainValue) fa;
		return token.merge(f.apply(outer.get()), (Function & Serializable & Holder) (value -> {
			return LazyFactory.wrap((Supplier & Serializable & Holder) () -> value);
		}));
	}

	@Override
	public final Object applyValue(Object fa, Function fn, BinaryFunction op) {
		return fn.apply(((ChainValue) fa).get());
	}

	@Override
	public final Object applyLazyValue(Object fa, Supplier seed, BinaryFunction op) {
		// seed reaches op still unforced, so op decides whether it is ever called.
		return op.apply(((ChainValue) fa).get(), seed);
	}

	@Override
	public final Object applyReversed(Object fa, Object seed, BinaryFunction op) {
		// seed is op's first argument and the cell's value its second, the reverse of
		// applyLazyValue.
		return op.apply(seed, ((ChainValue) fa).get());
	}

	@Override
	public final Object applyWith(Object fa, Function fn, Zipper zipper) {
		ChainValue cell = (ChainValue) fa;
		return fn.apply(cell.get());
	}
}
