package app.delegate;

import app.core.BiFunction;
import app.core.Function;
import app.view.Mapped;
import app.view.generic.CanBuild;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable linked list: an element in front of the rest, ending in EmptyCollected.INSTANCE.
 */
public class Collected implements SequenceView, Mapped {
	private final Object head;
	private final Collected tail;

	Collected(Object head, Collected tail) {
		this.head = head;
		this.tail = tail;
	}

	public final Collected prepend(Object value) {
		return new Collected(value, this);
	}

	// the elements of front, in their order, before this list
	public final Collected prependAll(Collected front) {
		return (Collected) front.reverse().foldLeft(this, (BiFunction) (rest, x) -> ((Collected) rest).prepend(x));
	}

	public final void forEach(Function f) {
		for (Collected c = this; c.tail != null; c = c.tail) {
			f.apply(c.head);
		}
	}

	public final Object foldLeft(Object seed, BiFunction f) {
		Object result = seed;
		for (Collected c = this; c.tail != null; c = c.tail) {
			result = f.apply(result, c.head);
		}
		return result;
	}

	public final Collected reverse() {
		return (Collected) foldLeft(EmptyCollected.INSTANCE, (BiFunction) (rest, x) -> ((Collected) rest).prepend(x));
	}

	@Override
	public final Object map(Function f, CanBuild builder) {
		List<Object> out = new ArrayList<>();
		forEach(x -> out.add(f.apply(x)));
		return builder.build(out);
	}

	// f must return a Collected for every element
	public final Object flatMap(Function f, CanBuild builder) {
		List<Object> out = new ArrayList<>();
		forEach(x -> {
			((Collected) f.apply(x)).forEach(out::add);
			return out;
		});
		return builder.build(out);
	}

	// same length and p holds for every pair of elements at the same place
	public final boolean corresponds(Collected that, BiFunction p) {
		Collected a = this;
		Collected b = that;
		for (; a.tail != null && b.tail != null; a = a.tail, b = b.tail) {
			if (!(Boolean) p.apply(a.head, b.head)) {
				return false;
			}
		}
		return a.tail == null && b.tail == null;
	}

	@Override
	public final String toString() {
		StringBuilder text = new StringBuilder("[");
		forEach(x -> text.append(text.length() == 1 ? "" : ", ").append(x));
		return text.append("]").toString();
	}
}
