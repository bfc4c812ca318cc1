/*
 * Tests a wrapper around a persistent map. It must return Some or None on lookup, report its size
 * and iterate Pair entries in insertion order. Updates and removals return new wrappers and leave
 * the original unchanged. Key and value views, filtering, mapping with a builder, equality that
 * ignores insertion order, and the default-value path for missing keys are also checked.
 */
package e.b.d;

import app.delegate.PersistentMap;
import app.delegate.MapCompanion;
import e.b.IndexedSeqSource;
import e.b.ObjectIterator;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.jupiter.api.Assertions.*;

class ImmutableMapWrapperTest {

    /**
     * Drains any Walkable into a java.util.List so that results can be compared with List.of.
     */
    private static List<Object> read(Object items) {
        return ObjectIterator.drain(((e.b.Walkable) items).elementIterator());
    }

    @Test
    void wrapperReachesTheWrappedMap() {
        ImmutableMapWrapper map = new ImmutableMapWrapper(MapCompanion.empty().updated("a", 1).updated("b", 2));
        assertEquals(new e.Some(1), map.get("a"));
        assertSame(e.None.INSTANCE, map.get("z"));
        assertTrue(map.containsKey("b"));
        assertEquals(2, map.size());
        assertEquals(List.of(new e.Pair("a", 1), new e.Pair("b", 2)), read(map));
        ImmutableMapWrapper more = (ImmutableMapWrapper) map.wrapUpdated("c", 3);
        assertEquals(3, more.size());
        // The original still holds two entries after wrapUpdated, so updating does not change it.
        assertEquals(2, map.size());
        assertFalse(((ImmutableMapWrapper) map.wrapRemoved("a")).containsKey("a"));
        assertEquals(9, map.getOrElse("z", () -> 9));
        assertEquals(List.of("a", "b"), read(map.keys()));
        assertEquals(List.of(1, 2), read(map.values()));
        // Only the entry whose value is 2 survives, and the result equals a plain map rather than
        // a wrapper.
        assertEquals(MapCompanion.empty().updated("b", 2), map.filterGeneric(x -> ((e.Pair) x).second().equals(2)));
        assertEquals(List.of(10, 20), read(map.map(x -> (Integer) ((e.Pair) x).second() * 10, new e.b.c.CollectionBuilders(IndexedSeqSource::over))));
    }

    @Test
    void wrappersOfTheSameEntriesAreEqual() {
        ImmutableMapWrapper map = new ImmutableMapWrapper(MapCompanion.empty().updated("a", 1).updated("b", 2));
        // Inserting b before a gives an equal map with an equal hash.
        assertEquals(new ImmutableMapWrapper(MapCompanion.empty().updated("b", 2).updated("a", 1)), map);
        assertEquals(new ImmutableMapWrapper(MapCompanion.empty().updated("b", 2).updated("a", 1)).hashCode(), map.hashCode());
        assertNotEquals(new ImmutableMapWrapper(MapCompanion.empty().updated("a", 1)), map);
        assertEquals("Map(a -> 1, b -> 2)", map.toString());
    }

    @Test
    void missingKeysUseTheDefault() {
        ImmutableMapWrapper map = new ImmutableMapWrapper(MapCompanion.empty().updated("a", 1));
        // apply on a missing key throws, while withDefaultValue makes the same lookup return the
        // default.
        assertThrows(NoSuchElementException.class, () -> map.apply("z"));
        assertEquals("d", map.withDefaultValue("d").apply("z"));
        PersistentMap empty = map.emptyMap();
        assertEquals(0, empty.size());
        // Adding b and then removing it leaves only the original entry.
        assertEquals(List.of(new e.Pair("a", 1)), read(map.updated("b", 2).removed("b")));
    }

}
