package app.parse.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.az;
import app.parse.cache.BaseCacheFactory;
import app.parse.model.Triple;
import g.A;
import g.N;
import g.a_2;
import g.r;
import java.util.List;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class ParserTest {

    static Parser option(String name, Object reader) {
        return (Parser) CacheFactoryBuilder.compose(N.a(az.a(name)), A.a(reader), A.a(CacheFactoryBuilder.INSTANCE.empty()));
    }

    static Parser string(String name) {
        return option(name, b.a.b.d_2.a.b());
    }

    static Object right(e.l.Either result) {
        return ((e.l.Right) result).value();
    }

    static String left(e.l.Either result) {
        return ((e.l.Left) result).value().toString();
    }

    @Test
    void runsTwoParsersAsOne() {
        RecursiveConsParser both = new RecursiveConsParser(string("a"), string("b"));
        assertEquals(new a_2(new a_2("1", r.a), new a_2("2", r.a)), right(both.parse("--b", "2", "--a", "1")));
        assertEquals("Unrecognized argument: --c", left(both.parse("--a", "1", "--c", "3")));
        // both sides fail: both errors, left first
        assertEquals("Required option --a not specified\nRequired option --b not specified", left(both.parse()));
        assertEquals("Required option --b not specified", left(both.parse("--a", "1")));
        assertEquals(List.of("--a <string>", "--b <string>"), List.of(both.arguments().b(0), both.arguments().b(1)));
        assertEquals(new a_2("x", new a_2("2", r.a)), right(both.mapFirst(v -> "x").parse("--a", "1", "--b", "2")));
    }

    @Test
    void lazyParserIsBuiltOnceAndReadsHelpFlags() throws Exception {
        LazyParser lazy = new LazyParser(string("cache"));
        Cache first = (Cache) Once.builtOnce(lazy::getParser);
        // the flags read as a Triple (usage, help, the record or its error)
        Parser parser = first.map(new TripleCodec()::a);
        Triple help = (Triple) right(parser.parse("--help"));
        assertTrue(help.second() && !help.first());
        assertEquals("Required option --cache not specified", left(help.third()));
        Triple read = (Triple) right(parser.parse("--cache", "/c", "--usage"));
        assertTrue(read.first());
        assertEquals(new a_2("/c", r.a), ((e.l.Right) read.third()).value());
    }

    @Test
    void tripleCodecsAreInverses() {
        for (g.n codec : new g.n[] {new TripleCodec(), new TripleCodecAlt()}) {
            Triple triple = new Triple(true, false, e.l.RightFactory.create("x"));
            Object list = codec.b(triple);
            assertEquals(new a_2(true, new a_2(false, new a_2(e.l.RightFactory.create("x"), r.a))), list);
            assertEquals(triple, codec.a(list));
            assertThrows(app.core.x.class, () -> codec.a(null));
            assertThrows(app.core.x.class, () -> codec.b(null));
            assertThrows(app.core.x.class, () -> codec.a(new a_2(true, new a_2(false, new a_2(e.l.RightFactory.create("x"), new a_2(1, r.a))))));
        }
    }

    @Test
    void optionsTakeTheirValuesInEveryForm() {
        Parser flag = option("help", BaseCacheFactory.create());
        assertEquals(new a_2(true, r.a), right(flag.parse("--help")));
        assertEquals(new a_2(false, r.a), right(flag.parse("--help=false")));
        assertEquals(new a_2(false, r.a), right(flag.parse()));
        assertEquals("--help: true or false expected, got maybe", left(flag.parse("--help=maybe")));
        assertEquals(new a_2("/y", r.a), right(string("cache").parse("--cache=/x", "--cache", "/y")));
        assertEquals("--cache: a value is expected", left(string("cache").parse("--cache")));
        assertEquals("Unrecognized argument: extra", left(string("cache").parse("--cache", "/x", "extra")));
    }
}
