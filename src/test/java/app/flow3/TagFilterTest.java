/*
 * Checks TagFilter built with tag 1. test accepts an entry whose tag differs and rejects a
 * matching tag or null. process returns an accepted entry's AsyncEffect value itself and sends
 * anything else, null included, to the fallback function.
 */
package app.flow3;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Tagged;
import app.core.Unit;
import org.junit.jupiter.api.Test;

class TagFilterTest {
    record Entry(Object tag, Object value) implements Tagged {}

    @Test
    void testAndProcess() {
        TagFilter filter = new TagFilter(1);
        assertTrue(filter.test(new Entry(2, null)));
        assertFalse(filter.test(new Entry(1, null)) || filter.test(null));
        AsyncEffect async = new AsyncEffect(k -> Unit.INSTANCE);
        assertSame(async, filter.process(new Entry(2, async), e -> "else"));
        assertEquals("else", filter.process(null, e -> "else"));
    }

    @Test
    void configuredTagFallsBackWhateverItsValue() {
        // A matching tag goes to the fallback even when the value is plain data.
        assertEquals("else", new TagFilter(1).process(new Entry(1, "plain"), e -> "else"));
    }
}
