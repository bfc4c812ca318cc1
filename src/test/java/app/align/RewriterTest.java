package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.core.A;
import app.core.Q;
import app.delegate.N;
import app.view.aX;
import org.junit.jupiter.api.Test;

class RewriterTest {

    // Keys collide often under this hash, so buckets of several keys need a searched seed.
    static final e.p HASH = (k, seed) -> ((String) k).charAt(0) % 2 + 7 * (Integer) seed * ((String) k).charAt(0);

    static Object lookup(RangePair t, Object key) {
        int n = t.length();
        int s = (Integer) t.getSeeds().b(Math.floorMod((Integer) HASH.apply(key, 0), n));
        int slot = s > 0 ? Math.floorMod((Integer) HASH.apply(key, s), n) : -s - 1;
        return ((A) t.getSlots().b(slot)).b();
    }

    @Test
    void everyKeyIsFoundThroughItsSeedAndSlot() {
        N entries = N.empty().b(Q.a("a", 1)).b(Q.a("b", 2)).b(Q.a("c", 3)).b(Q.a("e", 5)).b(Q.a("g", 7));
        RangePair t = Rewriter.INSTANCE.build(HASH, entries);
        assertTrue(t.length() >= 5);
        assertEquals(t.length(), t.getSlots().length());
        for (String k : new String[] {"a", "b", "c", "e", "g"}) {
            assertEquals(entries.apply(k), lookup(t, k), k);
        }
    }

    @Test
    void emptyMapGivesEmptyTables() {
        RangePair t = Rewriter.INSTANCE.build(HASH, N.empty());
        aX seeds = t.getSeeds();
        assertEquals(0, seeds.length());
        assertEquals(0, t.getSlots().length());
    }
}
