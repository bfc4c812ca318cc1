/*
 * Tests command-line option parsers. It covers single options built from a name and a value
 * reader, a parser running two options as one, and a lazily built cached parser that also reads
 * --help and --usage. It also covers codecs between a Triple and a cons list. Parse results are
 * Either values; right unwraps a success and left gives the error text.
 */
package app.parse.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Symbol;
import app.parse.cache.BaseCacheFactory;
import app.parse.model.Triple;
import g.Ready;
import g.FieldName;
import g.Cons;
import g.Nil;
import java.util.List;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class ParserTest {

    /**
     * Composes a field name, a reader and an empty remainder into a parser whose success is a
     * one-element cons list.
     */
    static Parser option(String name, Object reader) {
        return (Parser) CacheFactoryBuilder.compose(FieldName.of(Symbol.of(name)), Ready.of(reader), Ready.of(CacheFactoryBuilder.INSTANCE.empty()));
    }

    static Parser string(String name) {
        return option(name, b.a.b.ValueReaders.instance.string());
    }

    /**
     * Each cast throws ClassCastException if the result is on the other side.
     */
    static Object right(e.l.Either result) {
        return ((e.l.Right) result).value();
    }

    static String left(e.l.Either result) {
        return ((e.l.Left) result).value().toString();
    }

    @Test
    void runsTwoParsersAsOne() {
        RecursiveConsParser both = new RecursiveConsParser(string("a"), string("b"));
        // Argument order does not matter; the result pairs a's list with b's list in declaration
        // order.
        assertEquals(new Cons(new Cons("1", Nil.instance), new Cons("2", Nil.instance)), right(both.parse("--b", "2", "--a", "1")));
        // An unknown argument fails the whole parse.
        assertEquals("Unrecognized argument: --c", left(both.parse("--a", "1", "--c", "3")));
        // both sides fail: both errors, left first
        assertEquals("Required option --a not specified\nRequired option --b not specified", left(both.parse()));
        assertEquals("Required option --b not specified", left(both.parse("--a", "1")));
        // Each option's usage text, in declaration order.
        assertEquals(List.of("--a <string>", "--b <string>"), List.of(both.arguments().elementAt(0), both.arguments().elementAt(1)));
        // mapFirst replaces only the first side's result and leaves b's list.
        assertEquals(new Cons("x", new Cons("2", Nil.instance)), right(both.mapFirst(v -> "x").parse("--a", "1", "--b", "2")));
    }

    @Test
    void lazyParserIsBuiltOnceAndReadsHelpFlags() throws Exception {
        LazyParser lazy = new LazyParser(string("cache"));
        Cache first = (Cache) Once.builtOnce(lazy::getParser);
        // the flags read as a Triple (usage, help, the record or its error)
        Parser parser = first.map(new TripleCodec()::fromFields);
        Triple help = (Triple) right(parser.parse("--help"));
        // --help alone sets help and not usage, and the record side carries the missing-option
        // error because --cache is absent.
        assertTrue(help.second() && !help.first());
        assertEquals("Required option --cache not specified", left(help.third()));
        // --usage is recognized even after an option's value.
        Triple read = (Triple) right(parser.parse("--cache", "/c", "--usage"));
        assertTrue(read.first());
        assertEquals(new Cons("/c", Nil.instance), ((e.l.Right) read.third()).value());
    }

    @Test
    void tripleCodecsAreInverses() {
        // Both codecs must satisfy the same round trip.
        for (g.FieldCodec codec : new g.FieldCodec[] {new TripleCodec(), new TripleCodecAlt()}) {
            Triple triple = new Triple(true, false, e.l.RightFactory.create("x"));
            Object list = codec.toFields(triple);
            assertEquals(new Cons(true, new Cons(false, new Cons(e.l.RightFactory.create("x"), Nil.instance))), list);
            assertEquals(triple, codec.fromFields(list));
            // Null input and a list with a fourth element are rejected by throwing.
            assertThrows(app.core.x.class, () -> codec.fromFields(null));
            assertThrows(app.core.x.class, () -> codec.toFields(null));
            assertThrows(app.core.x.class, () -> codec.fromFields(new Cons(true, new Cons(false, new Cons(e.l.RightFactory.create("x"), new Cons(1, Nil.instance))))));
        }
    }

    @Test
    void optionsTakeTheirValuesInEveryForm() {
        // A boolean option: present gives true, =false gives false, and absent defaults to false.
        Parser flag = option("help", BaseCacheFactory.create());
        assertEquals(new Cons(true, Nil.instance), right(flag.parse("--help")));
        assertEquals(new Cons(false, Nil.instance), right(flag.parse("--help=false")));
        assertEquals(new Cons(false, Nil.instance), right(flag.parse()));
        // A value that is neither true nor false fails with the text shown.
        assertEquals("--help: true or false expected, got maybe", left(flag.parse("--help=maybe")));
        // Both --name=value and --name value forms work, and the last occurrence wins.
        assertEquals(new Cons("/y", Nil.instance), right(string("cache").parse("--cache=/x", "--cache", "/y")));
        // The option as the final argument has no value and fails.
        assertEquals("--cache: a value is expected", left(string("cache").parse("--cache")));
        // A leftover positional word is unrecognized.
        assertEquals("Unrecognized argument: extra", left(string("cache").parse("--cache", "/x", "extra")));
    }
}
