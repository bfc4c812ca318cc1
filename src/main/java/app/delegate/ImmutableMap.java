package app.delegate;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only copy of a map; entries keep the order they were given in.
 */
public final class ImmutableMap extends AbstractMap<Object, Object> {

	private final Map<Object, Object> entries;

	public ImmutableMap(Map<?, ?> entries) {
		this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
	}

	@Override
	public Set<Entry<Object, Object>> entrySet() {
		return entries.entrySet();
	}

}
