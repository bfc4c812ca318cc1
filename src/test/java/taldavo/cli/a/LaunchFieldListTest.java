/*
 * Checks that LaunchFieldList returns its four field labels in order as a fresh list on each call,
 * and that the list's head is a CacheFactory instance.
 */
package taldavo.cli.a;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class LaunchFieldListTest {

    @Test
    void labelsItsFieldsInOrder() {
        Object labels = new LaunchFieldList().list();
        assertEquals(Once.labels("mainClass", "extraJars", "isolated", "common"), labels);
        assertInstanceOf(app.core.CacheFactory.class, ((cache.CacheEntry) labels).head());
        assertNotSame(labels, new LaunchFieldList().list());
    }
}
