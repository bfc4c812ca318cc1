/*
 * Tests PageCache, a key-value store where wrap returns a cache with one more pair and leaves the
 * receiver unchanged. lookup gives an Indirect that holds the stored value, or Sentinel.NONE if
 * the key is absent. resolve turns that lookup result into the stored value or the given fallback.
 * Entries come back in the order their keys were first added.
 */
package app.cache.page;

import static org.junit.jupiter.api.Assertions.*;

import app.Indirect;
import app.Key;
import app.Sentinel;
import app.core.MatchError;
import app.core.Pair;
import app.view.model.EntryList;
import app.view.model.Fallback;
import java.util.List;
import org.junit.jupiter.api.Test;

class PageCacheTest {

    static final Fallback A = new Fallback() {};

    @Test
    void storeWrapAndResolve() {
        PageCache empty = (PageCache) PageCacheFactory.INSTANCE.newPageCache();
        PageCache one = (PageCache) empty.wrap(new Pair("a", A));
        // The empty cache still has size 0 after wrap, so wrap did not change it.
        assertEquals(0, empty.size());
        assertEquals(1, one.size());
        assertSame(Sentinel.NONE, empty.lookup("a"));
        Key found = one.lookup("a");
        assertSame(A, ((Indirect) found).value());
        Fallback fb = new Fallback() {};
        assertSame(A, one.resolve(found, fb));
        assertSame(fb, one.resolve(Sentinel.NONE, fb));
    }

    @Test
    void resolveRejectsOtherKeys() {
        PageCache c = new PageCache();
        // A key that is neither an Indirect nor NONE is not matched and throws MatchError.
        assertThrows(MatchError.class, () -> c.resolve(new Key() {}, A));
        // An Indirect holding a String rather than a Fallback fails its cast in resolve.
        assertThrows(ClassCastException.class, () -> c.resolve(new Indirect("x"), A));
    }

    @Test
    void entriesInKeyOrder() {
        Fallback b = new Fallback() {};
        PageCache c = (PageCache) new PageCache().wrap(new Pair("a", A)).wrap(new Pair("b", b))
                .wrap(new Pair("a", b));
        // a key opened again keeps its place and takes the new value
        assertEquals(List.of(new Pair("a", b), new Pair("b", b)), EntryList.drain(c.createIterator()));
        assertSame(b, c.apply("b"));
        // A missing key does not give back a stored value.
        assertNotSame(b, c.apply("z"));
        // For a missing key, applyOrSupply returns what the supplier gives.
        assertEquals("z!", c.applyOrSupply("z", () -> "z!"));
    }
}
