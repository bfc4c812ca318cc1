/*
 * Tests that EntryMapping maps an entry's key and value into a new entry without changing the
 * input. Its applicative form threads both mappings through CallableOps, so nothing runs until
 * call, and then the key runs before the value.
 */
package mapping;

import static org.junit.jupiter.api.Assertions.*;

import callables.CallableOps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.Test;

class EntryMappingTest {
    @Test
    void mapEntry() {
        Map.Entry entry = Map.entry("a", 1);
        Object mapped = new EntryMapping().mapEntry(entry, k -> ((String) k).toUpperCase(), v -> (Integer) v + 1);
        assertEquals(Map.entry("A", 2), mapped);
        assertEquals(Map.entry("a", 1), entry);
    }

    @Test
    void applicativeThroughCallables() throws Exception {
        CallableOps ops = new CallableOps();
        List<String> runs = new ArrayList<>();
        Callable result = (Callable) new EntryMapping().applicative(Map.entry("a", 1),
                k -> ops.ofSupplier(() -> { runs.add("key"); return ((String) k).toUpperCase(); }),
                v -> ops.ofSupplier(() -> { runs.add("value"); return (Integer) v + 1; }), ops);
        // Building the applicative result has run neither mapping yet.
        assertTrue(runs.isEmpty());
        assertEquals(Map.entry("A", 2), result.call());
        assertEquals(List.of("key", "value"), runs);
    }
}
