package app.delegate;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A read-only set of distinct elements, in the order they were first met.
 */
public class ImmutableSet extends AbstractSet<Object> {

	private final Set<Object> items;

	public ImmutableSet(Collection<?> items) {
		this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
	}

	@Override
	public Iterator<Object> iterator() {
		return items.iterator();
	}

	@Override
	public int size() {
		return items.size();
	}

}
