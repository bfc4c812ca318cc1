package app.parse.combinator;

import app.core.Optional;
import app.core.aB;
import app.delegate.ImmutableList;
import app.parse.ParseError;
import app.view.IndexedSeq;

import java.util.Arrays;

/**
 * Reads a command line into a value. The state starts at initial(); step reads what it knows from
 * the front of the arguments and gives Right(Some((state, rest))), or Right(None) when it knows
 * nothing there; finish turns the state into Right(value) or Left(ParseError).
 */
public abstract class Parser implements Cache {

    public abstract Object initial();

    public abstract e.l.Either step(ImmutableList arguments, Object state);

    public abstract e.l.Either finish(Object state);

    // The options read, one usage line each.
    public abstract IndexedSeq arguments();

    @Override
    public Parser map(e.Function1 f) {
        return finishing(result -> ((e.l.Either) result).right().map(f));
    }

    // This parser with its finished result, value or errors, passed through f.
    final Parser finishing(e.Function1 f) {
        Parser source = this;
        return new Parser() {
            @Override
            public Object initial() {
                return source.initial();
            }

            @Override
            public e.l.Either step(ImmutableList arguments, Object state) {
                return source.step(arguments, state);
            }

            @Override
            public e.l.Either finish(Object state) {
                return (e.l.Either) f.apply(source.finish(state));
            }

            @Override
            public IndexedSeq arguments() {
                return source.arguments();
            }
        };
    }

    /**
     * Reads the whole command line. An argument that no option takes is an error, as is any the
     * finish reports.
     */
    public final e.l.Either parse(String... args) {
        ImmutableList rest = ImmutableList.of(Arrays.asList(args));
        Object state = initial();
        while (rest instanceof e.b.d.ListCons) {
            e.l.Either stepped = step(rest, state);
            if (stepped instanceof e.l.Left) {
                return stepped;
            }
            Optional next = (Optional) ((e.l.Right) stepped).value();
            if (next.isEmpty()) {
                return e.l.LeftFactory.create(new ParseError("Unrecognized argument: " + ((e.b.d.ListCons) rest).head()));
            }
            aB moved = (aB) next.get();
            state = moved.first();
            rest = (ImmutableList) moved.second();
        }
        return finish(state);
    }

}
