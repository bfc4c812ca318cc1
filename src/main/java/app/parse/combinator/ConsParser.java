/*
 * Reads one named option, then chains to a tail parser for all other arguments; the name, reader
 * and tail are fetched from their cache sites at each use. Its state pairs this option's value
 * with the tail's state, and step, finish and arguments each handle this option before delegating
 * to the tail.
 */
package app.parse.combinator;

import app.cache.CacheSiteValue;
import app.core.Optional;
import app.core.Named;
import app.core.aB;
import app.core.av;
import app.delegate.ImmutableList;
import app.parse.ParseError;
import app.view.TraversableOnce;
import app.view.IndexedSeq;
import app.view.IndexedSeqs;
import b.a.b.ValueReader;

import java.util.List;

/**
 * Reads one option, --name VALUE or --name=VALUE (a flag takes no value), in front of the options
 * its tail reads. Its state is the option's value so far, none until given, in front of the
 * tail's state.
 */
final class ConsParser extends Parser {
    private final CacheSiteValue name;
    private final CacheSiteValue reader;
    private final CacheSiteValue tail;

    ConsParser(CacheSiteValue name, CacheSiteValue reader, CacheSiteValue tail) {
        this.name = name;
        this.reader = reader;
        this.tail = tail;
    }

    /**
     * The option as typed: a field named port gives --port.
     */
    private String option() {
        return "--" + ((Named) name.get()).name();
    }

    private ValueReader reader() {
        return (ValueReader) reader.get();
    }

    private Parser tail() {
        return (Parser) tail.get();
    }

    @Override
    public Object initial() {
        return g.Prepend.to(tail().initial()).prepend(app.core.y.a);
    }

    @Override
    public e.l.Either step(ImmutableList arguments, Object state) {
        // The head is this option's value so far and the tail is the tail parser's state, as
        // initial builds them.
        g.Cons current = (g.Cons) state;
        if (!(arguments instanceof e.b.d.ListCons)) {
            return e.l.RightFactory.create(app.core.y.a);
        }
        String first = (String) ((e.b.d.ListCons) arguments).head();
        ImmutableList rest = ((e.b.d.ListCons) arguments).tail();
        String option = option();
        String text;
        // The prefix test runs before the equality test: for --port, '--port=80' gives the text
        // '80', while '--portal' matches neither test and goes to the tail.
        if (first.startsWith(option + "=")) {
            text = first.substring(option.length() + 1);
        } else if (!first.equals(option)) {
            // Not this option: the tail may take it, and this option's value is kept.
            return tail().step(arguments, current.tail()).right().map(next -> ((Optional) next).map(moved ->
                new aB(g.Prepend.to(((aB) moved).first()).prepend(current.head()), ((aB) moved).second())));
        } else if (reader().flag()) {
            text = null;
        } else if (rest instanceof e.b.d.ListCons) {
            text = (String) ((e.b.d.ListCons) rest).head();
            rest = ((e.b.d.ListCons) rest).tail();
        } else {
            return e.l.LeftFactory.create(new ParseError(option + ": a value is expected"));
        }
        // rest is reassigned above, so the lambda needs this effectively final copy.
        ImmutableList remaining = rest;
        // Given again, an option keeps its last value.
        return (e.l.Either) reader().read(text).fold(
            message -> e.l.LeftFactory.create(new ParseError(option + ": " + message)),
            value -> e.l.RightFactory.create(new av(new aB(g.Prepend.to(current.tail()).prepend(new av(value)), remaining))));
    }

    @Override
    public e.l.Either finish(Object state) {
        g.Cons current = (g.Cons) state;
        Optional given = (Optional) current.head();
        // A flag not given is false; any other option must be given.
        e.l.Either head = !given.isEmpty() ? e.l.RightFactory.create(given.get())
            : reader().flag() ? e.l.RightFactory.create(Boolean.FALSE)
            : e.l.LeftFactory.create(new ParseError("Required option " + option() + " not specified"));
        // The tail is finished even when this option failed, so every missing option is reported
        // at once.
        e.l.Either rest = tail().finish(current.tail());
        // When both fail, their messages are joined head first: if --a and --b are both missing,
        // the result has two lines, --a's line and then --b's.
        if (head instanceof e.l.Left && rest instanceof e.l.Left) {
            return e.l.LeftFactory.create(((ParseError) ((e.l.Left) head).value()).combine((ParseError) ((e.l.Left) rest).value()));
        }
        // Otherwise the first failure wins; when both succeed, this value is prepended to the
        // tail's values, which keeps the options in order.
        return head.right().flatMap(value -> rest.right().map(values -> g.Prepend.to(values).prepend(value)));
    }

    @Override
    public IndexedSeq arguments() {
        // A flag's usage line is the option alone; any other option adds the reader's description,
        // as in --port <number> for a description of number.
        String usage = reader().flag() ? option() : option() + " <" + reader().description() + ">";
        return (IndexedSeq) ((IndexedSeq) IndexedSeqs.INSTANCE.of(List.of(usage))).concat((TraversableOnce) tail().arguments(), IndexedSeqs.INSTANCE.canBuildFrom());
    }
}
