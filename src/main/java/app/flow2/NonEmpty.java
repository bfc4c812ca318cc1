package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.core.Supplier;

import java.io.Serializable;

public final class NonEmpty {
			
	private final Object head;
	private final Chain tail;

	public final Object getHead() {
		return head;
	}

	public final Chain getTail() {
		return tail;
	}

	/**
	 * Any Chain other than Nil or Cons throws MatchError.
	 */
	public final NonEmpty append(NonEmpty other) {
		Chain chain = view();
		NonEmpty result;
		// An empty view returns other itself rather than a copy.
		if (chain instanceof Nil) {
			result = other;
		} else {
			if (!(chain instanceof Cons)) {
				throw new MatchError(chain);
			}
			Cons cons = (Cons) chain;
			Object first = cons.getHead();
			Chain rest = cons.getTail();
			result = NonEmptyFactory.INSTANCE.create(first, other.view().prependAll(rest));
		}
		return result;
	}

	/**
	 * Folds the elements from the last one back, starting from f(last). For each earlier element
	 * a, the accumulated result is appended onto f(a).
	 */
	public final NonEmpty flatMap(Function f) {
		NonEmpty reversed = reverse();
		return (NonEmpty) reversed.tail.foldWith(f.apply(reversed.head),
			(BinaryFunction & Serializable & Holder) (b, a) -> ((NonEmpty) f.apply(a)).append((NonEmpty) b)
		);
	}

	/**
	 * With an empty tail, f(head) is merged into a singleton. Otherwise the head and the rest are
	 * passed to merge as suppliers, so neither runs before merge calls it.
	 */
	public final Object fold(Function f, Token token) {
		Object result;
		Chain chain = tail;
		if (chain instanceof Nil) {
      result = token.merge(f.apply(head), (Function & Serializable & Holder) value ->
      NonEmptyFactory.INSTANCE.create(value, ChainFactory.INSTANCE.nil())
      );
		}
    else {
			if (!(chain instanceof Cons)) {
				throw new MatchError(chain);
			}
			Cons cons = (Cons) chain;
			Object first = cons.getHead();
			Chain rest = cons.getTail();
			// The rest is passed as a Cell of its first element and its remaining chain. The
			// result is rebuilt by prepending that element back onto its chain.
			result = token.merge((Supplier & Serializable & Holder) () -> f.apply(head),
        (Supplier & Serializable & Holder) () -> new FlowBinding(ChainFactory.INSTANCE.algebra())
        .run(new Cell(first, rest), f, token),
        (BinaryFunction & Serializable & Holder) (a, b) -> NonEmptyFactory.INSTANCE
        .create(a, ((Chain) ((Cell) b).second()).prepend(((Cell) b).first())));
		}
		return result;
	}

	public final Chain view() {
		return tail.prepend(head);
	}

	/**
	 * The same elements in reverse order, rebuilt as head and tail from the reversed view. A
	 * reversed view other than Cons throws MatchError.
	 */
	public final NonEmpty reverse() {
		Chain chain = view().reverse();
		if (chain instanceof Cons) {
			Cons cons = (Cons) chain;
			Object first = cons.getHead();
			Chain rest = cons.getTail();
			return NonEmptyFactory.INSTANCE.create(first, rest);
		} else {
			throw new MatchError(chain);
		}
	}

	@Override
	public final String toString() {
		return "NonEmpty" + tail.prepend(head);
	}

	/**
	 * Equality and hashCode both go through view(), so they agree with each other.
	 */
	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (other instanceof NonEmpty) {
			Chain thisChain = view();
			Chain otherChain = ((NonEmpty) other).view();

			result = (thisChain == null ? otherChain == null : thisChain.equals(otherChain));
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		return view().hashCode();
	}

	public NonEmpty(Object head, Chain tail) {
		this.head = head;
		this.tail = tail;
	}
}
