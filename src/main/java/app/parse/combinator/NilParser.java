package app.parse.combinator;

import app.delegate.ImmutableList;
import app.view.aX;
import app.view.aY;

import java.util.List;

/**
 * Reads no option; it ends the list of a record's fields.
 */
final class NilParser extends Parser {

    @Override
    public Object initial() {
        return g.r.a;
    }

    @Override
    public e.l.c_2 step(ImmutableList arguments, Object state) {
        return e.l.m.a(app.core.y.a);
    }

    @Override
    public e.l.c_2 finish(Object state) {
        return e.l.m.a(g.r.a);
    }

    @Override
    public aX arguments() {
        return (aX) aY.a.a(List.of());
    }

}
