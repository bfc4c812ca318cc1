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

    private static List<Object> read(Object items) {
        return ObjectIterator.drain(((e.b.Walkable) items).S_());
    }

    @Test
    void wrapperReachesTheWrappedMap() {
        ImmutableMapWrapper map = new ImmutableMapWrapper(MapCompanion.d().h_("a", 1).h_("b", 2));
        assertEquals(new e.av(1), map.f("a"));
        assertSame(e.y.a, map.f("z"));
        assertTrue(map.z_("b"));
        assertEquals(2, map.i());
        assertEquals(List.of(new e.aB("a", 1), new e.aB("b", 2)), read(map));
        ImmutableMapWrapper more = (ImmutableMapWrapper) map.f_("c", 3);
        assertEquals(3, more.i());
        assertEquals(2, map.i());
        assertFalse(((ImmutableMapWrapper) map.y_("a")).z_("a"));
        assertEquals(9, map.a("z", () -> 9));
        assertEquals(List.of("a", "b"), read(map.F()));
        assertEquals(List.of(1, 2), read(map.aw_()));
        assertEquals(MapCompanion.d().h_("b", 2), map.m(x -> ((e.aB) x).h().equals(2)));
        assertEquals(List.of(10, 20), read(map.b(x -> (Integer) ((e.aB) x).h() * 10, new e.b.c.CollectionBuilders(IndexedSeqSource::over))));
    }

    @Test
    void wrappersOfTheSameEntriesAreEqual() {
        ImmutableMapWrapper map = new ImmutableMapWrapper(MapCompanion.d().h_("a", 1).h_("b", 2));
        assertEquals(new ImmutableMapWrapper(MapCompanion.d().h_("b", 2).h_("a", 1)), map);
        assertEquals(new ImmutableMapWrapper(MapCompanion.d().h_("b", 2).h_("a", 1)).hashCode(), map.hashCode());
        assertNotEquals(new ImmutableMapWrapper(MapCompanion.d().h_("a", 1)), map);
        assertEquals("Map(a -> 1, b -> 2)", map.toString());
    }

    @Test
    void missingKeysUseTheDefault() {
        ImmutableMapWrapper map = new ImmutableMapWrapper(MapCompanion.d().h_("a", 1));
        assertThrows(NoSuchElementException.class, () -> map.apply("z"));
        assertEquals("d", map.g("d").apply("z"));
        PersistentMap empty = map.d();
        assertEquals(0, empty.i());
        assertEquals(List.of(new e.aB("a", 1)), read(map.h_("b", 2).d("b")));
    }

}
