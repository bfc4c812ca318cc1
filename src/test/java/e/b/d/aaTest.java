package e.b.d;

import app.delegate.N;
import app.delegate.O;
import e.b.aZ;
import e.b.al;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.jupiter.api.Assertions.*;

class aaTest {

    private static List<Object> read(Object items) {
        return al.drain(((e.b.n) items).S_());
    }

    @Test
    void wrapperReachesTheWrappedMap() {
        aa map = new aa(O.d().h_("a", 1).h_("b", 2));
        assertEquals(new e.Some(1), map.f("a"));
        assertSame(e.None.INSTANCE, map.f("z"));
        assertTrue(map.z_("b"));
        assertEquals(2, map.i());
        assertEquals(List.of(new e.Pair("a", 1), new e.Pair("b", 2)), read(map));
        aa more = (aa) map.f_("c", 3);
        assertEquals(3, more.i());
        assertEquals(2, map.i());
        assertFalse(((aa) map.y_("a")).z_("a"));
        assertEquals(9, map.a("z", () -> 9));
        assertEquals(List.of("a", "b"), read(map.F()));
        assertEquals(List.of(1, 2), read(map.aw_()));
        assertEquals(O.d().h_("b", 2), map.m(x -> ((e.Pair) x).h().equals(2)));
        assertEquals(List.of(10, 20), read(map.b(x -> (Integer) ((e.Pair) x).h() * 10, new e.b.c.b_2(aZ::over))));
    }

    @Test
    void wrappersOfTheSameEntriesAreEqual() {
        aa map = new aa(O.d().h_("a", 1).h_("b", 2));
        assertEquals(new aa(O.d().h_("b", 2).h_("a", 1)), map);
        assertEquals(new aa(O.d().h_("b", 2).h_("a", 1)).hashCode(), map.hashCode());
        assertNotEquals(new aa(O.d().h_("a", 1)), map);
        assertEquals("Map(a -> 1, b -> 2)", map.toString());
    }

    @Test
    void missingKeysUseTheDefault() {
        aa map = new aa(O.d().h_("a", 1));
        assertThrows(NoSuchElementException.class, () -> map.apply("z"));
        assertEquals("d", map.g("d").apply("z"));
        N empty = map.d();
        assertEquals(0, empty.i());
        assertEquals(List.of(new e.Pair("a", 1)), read(map.h_("b", 2).d("b")));
    }

}
