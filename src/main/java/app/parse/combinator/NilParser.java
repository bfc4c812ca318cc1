package app.parse.combinator;

import app.delegate.C;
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
    public e.l.c_2 step(C arguments, Object state) {
        return e.l.m.a(app.core.y.a);
    }

    @Override
    public e.l.c_2 finish(Object state) {
        return e.l.m.a(g.Nil.instance);
    }

    @Override
    public IndexedSeq arguments() {
        return (IndexedSeq) IndexedSeqs.INSTANCE.of(List.of());
    }

}
