/*
 * Verifies that Rewriter.build lays a map out as seeds and slots which the lookup helper can
 * reverse for every key, and that an empty map gives empty tables.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Optional;
import app.core.Q;
import app.delegate.PersistentMap;
import app.view.IndexedSeq;
import org.junit.jupiter.api.Test;

class RewriterTest {

    // Keys collide often under this hash, so buckets of several keys need a searched seed.
    static final e.Function2 HASH = (k, seed) -> ((String) k).charAt(0) % 2 + 7 * (Integer) seed * ((String) k).charAt(0);

    /**
     * The seed-0 hash picks a seed; a positive seed rehashes the key to its slot, and any other
     * seed s encodes slot -s - 1 directly. For "a" (char 97) the seed-0 hash is 97 % 2 = 1.
     */
    static Object lookup(RangePair table, Object key) {
        int size = table.length();
        int seed = (Integer) table.getSeeds().elementAt(Math.floorMod((Integer) HASH.apply(key, 0), size));
        int slot = seed > 0 ? Math.floorMod((Integer) HASH.apply(key, seed), size) : -seed - 1;
        return ((Optional) table.getSlots().elementAt(slot)).get();
    }

    @Test
    void everyKeyIsFoundThroughItsSeedAndSlot() {
        PersistentMap entries = PersistentMap.empty().plus(Q.pair("a", 1)).plus(Q.pair("b", 2)).plus(Q.pair("c", 3)).plus(Q.pair("e", 5)).plus(Q.pair("g", 7));
        RangePair table = Rewriter.INSTANCE.build(HASH, entries);
        // Lengths match and give at least one slot per entry.
        assertTrue(table.length() >= 5);
        assertEquals(table.length(), table.getSlots().length());
        for (String k : new String[] {"a", "b", "c", "e", "g"}) {
            assertEquals(entries.apply(k), lookup(table, k), k);
        }
    }

    @Test
    void emptyMapGivesEmptyTables() {
        RangePair table = Rewriter.INSTANCE.build(HASH, PersistentMap.empty());
        IndexedSeq seeds = table.getSeeds();
        assertEquals(0, seeds.length());
        assertEquals(0, table.getSlots().length());
    }
}
