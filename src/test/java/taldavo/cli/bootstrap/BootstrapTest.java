package taldavo.cli.bootstrap;

import static org.junit.jupiter.api.Assertions.*;

import app.delegate.ImmutableList;
import g.a_2;
import g.r;
import java.util.List;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class BootstrapTest {

    @Test
    void cacheHolderBuildsTheOptionParserOnce() throws Exception {
        CacheHolder holder = new CacheHolder();
        Once.builtOnce(holder::getCache);
        Object parsed = holder.getCache().map(new CacheOptionsCodec()::a).parse("--cache", "/tmp/c");
        assertEquals(e.l.m.a(new CacheOptions("/tmp/c")), parsed);
    }

    @Test
    void codecsAreInverses() {
        CacheOptions options = new CacheOptions("/c");
        for (g.n codec : new g.n[] {new CacheOptionsCodec(), new CacheOptionsMapper()}) {
            assertEquals(new a_2("/c", r.a), codec.b(options));
            assertEquals(options, codec.a(codec.b(options)));
            assertThrows(app.core.x.class, () -> codec.a(null));
            assertThrows(app.core.x.class, () -> codec.a(new a_2("/c", new a_2("/d", r.a))));
        }
        ImmutableList list = ImmutableList.of(List.of("x"));
        ArtifactRecord record = new ArtifactRecord("o", list, "jar", true, e.y.a, list, list, false, list, "u", "v", 3,
            new ArtifactFlags(), new Origin());
        for (g.n codec : new g.n[] {new ArtifactRecordCodec(), new ArtifactRecordCodecAlt()}) {
            Object cells = codec.b(record);
            assertEquals(record, codec.a(cells));
            assertThrows(e.x.class, () -> codec.a(null));
            assertThrows(e.x.class, () -> codec.b(null));
            assertThrows(ClassCastException.class, () -> codec.a(new a_2("o", r.a)));
        }
    }

    @Test
    void labelsAreTheFieldNamesInOrder() {
        assertEquals(Once.labels("cache"), new CacheSupplier().labels());
        assertEquals(Once.labels("artifactType", "force"), new ArtifactDefaults().a());
        assertEquals(Once.labels("sources", "javadoc", "classpath", "artifactOptions", "common"), new OptionsFactory().a());
    }

    @Test
    void cacheOptionsCompareByPath() {
        assertEquals(new CacheOptions(null), new CacheOptions(null));
        assertEquals(new CacheOptions("/a").hashCode(), new CacheOptions("/a").hashCode());
        assertNotEquals(new CacheOptions("/a"), new CacheOptions("/b"));
        assertNotEquals(new CacheOptions("/a"), new CacheOptions(null));
        CacheOptions options = new CacheOptions("/a");
        assertEquals(List.of("CacheOptions", 1, "/a"), List.of(options.f_(), options.a_(), options.t_(0)));
        assertEquals("1", assertThrows(IndexOutOfBoundsException.class, () -> options.t_(1)).getMessage());
    }
}
