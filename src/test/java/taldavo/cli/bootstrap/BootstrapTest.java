/*
 * Tests the bootstrap option types. CacheHolder builds its parser once, even under racing first
 * calls, and that parser turns --cache into a right-valued CacheOptions. Each codec pair turns a
 * record into a field list and back and rejects null or wrongly sized lists. The label lists name
 * fields in order, and CacheOptions compares by path, null included.
 */
package taldavo.cli.bootstrap;

import static org.junit.jupiter.api.Assertions.*;

import app.delegate.ImmutableList;
import g.Cons;
import g.Nil;
import java.util.List;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class BootstrapTest {

    @Test
    void cacheHolderBuildsTheOptionParserOnce() throws Exception {
        CacheHolder holder = new CacheHolder();
        // builtOnce calls holder::getCache from eight threads and once more, requiring the same
        // object each time.
        Once.builtOnce(holder::getCache);
        // map turns the parser's field output into a CacheOptions through the codec before the two
        // arguments are parsed.
        Object parsed = holder.getCache().map(new CacheOptionsCodec()::fromFields).parse("--cache", "/tmp/c");
        assertEquals(e.l.RightFactory.create(new CacheOptions("/tmp/c")), parsed);
    }

    @Test
    void codecsAreInverses() {
        CacheOptions options = new CacheOptions("/c");
        for (g.FieldCodec codec : new g.FieldCodec[] {new CacheOptionsCodec(), new CacheOptionsMapper()}) {
            assertEquals(new Cons("/c", Nil.instance), codec.toFields(options));
            assertEquals(options, codec.fromFields(codec.toFields(options)));
            // CacheOptions has one field, so null or a two-element list fails with app.core.x.
            assertThrows(app.core.x.class, () -> codec.fromFields(null));
            assertThrows(app.core.x.class, () -> codec.fromFields(new Cons("/c", new Cons("/d", Nil.instance))));
        }
        ImmutableList list = ImmutableList.of(List.of("x"));
        // The record takes fourteen arguments, and the same one-element list fills every list
        // slot.
        ArtifactRecord record = new ArtifactRecord("o", list, "jar", true, e.None.INSTANCE, list, list, false, list, "u", "v", 3,
            new ArtifactFlags(), new Origin());
        for (g.FieldCodec codec : new g.FieldCodec[] {new ArtifactRecordCodec(), new ArtifactRecordCodecAlt()}) {
            Object cells = codec.toFields(record);
            assertEquals(record, codec.fromFields(cells));
            // Unlike the cache codecs, the artifact codecs report null with MatchError, and a
            // one-element list fails with a cast error.
            assertThrows(e.MatchError.class, () -> codec.fromFields(null));
            assertThrows(e.MatchError.class, () -> codec.toFields(null));
            assertThrows(ClassCastException.class, () -> codec.fromFields(new Cons("o", Nil.instance)));
        }
    }

    @Test
    void labelsAreTheFieldNamesInOrder() {
        assertEquals(Once.labels("cache"), new CacheSupplier().labels());
        assertEquals(Once.labels("artifactType", "force"), new ArtifactDefaults().list());
        assertEquals(Once.labels("sources", "javadoc", "classpath", "artifactOptions", "common"), new OptionsFactory().list());
    }

    @Test
    void cacheOptionsCompareByPath() {
        assertEquals(new CacheOptions(null), new CacheOptions(null));
        assertEquals(new CacheOptions("/a").hashCode(), new CacheOptions("/a").hashCode());
        assertNotEquals(new CacheOptions("/a"), new CacheOptions("/b"));
        assertNotEquals(new CacheOptions("/a"), new CacheOptions(null));
        CacheOptions options = new CacheOptions("/a");
        assertEquals(List.of("CacheOptions", 1, "/a"), List.of(options.productPrefix(), options.productArity(), options.productElement(0)));
        // productElement(1) on a one-field record throws, with the bad index as the message.
        assertEquals("1", assertThrows(IndexOutOfBoundsException.class, () -> options.productElement(1)).getMessage());
    }
}
