/*
 * Ends a chain of option parsers. Its state and its finished value are both g.Nil.instance, so
 * finish always succeeds. arguments contributes no usage lines, and the values and usage lines of
 * a chain stop here.
 */
package app.parse.combinator;

import app.delegate.ImmutableList;
import app.view.IndexedSeq;
import app.view.IndexedSeqs;

import java.util.List;

/**
 * Reads no option; it ends the list of a record's fields.
 */
final class NilParser extends Parser {

    @Override
    public Object initial() {
        return g.Nil.instance;
    }

    @Override
    public e.l.Either step(ImmutableList arguments, Object state) {
        return e.l.RightFactory.create(app.core.y.a);
    }

    @Override
    public e.l.Either finish(Object state) {
        return e.l.RightFactory.create(g.Nil.instance);
    }

    @Override
    public IndexedSeq arguments() {
        return (IndexedSeq) IndexedSeqs.INSTANCE.of(List.of());
    }

}
