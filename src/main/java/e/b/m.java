package e.b;

import app.delegate.N;
import app.view.TraversableOnce;
import app.view.IterableCollection;
import app.view.FoldableLike;
import app.view.TraversableCollection;
import e.b.d.aa;

/**
 * An immutable map that stands in for the map y_ gives: every change wraps the changed map in a
 * new stand-in.
 */
public interface m extends aK, e.b.c.ab, e.n {

    TraversableCollection y_();

    /**
     * The value this stands in for, as itself.
     */
    Object bx_();

    al S_();

    TraversableCollection m_();

    FoldableLike u();

    TraversableCollection z();

    IterableCollection cd_();

    aK A();

    aK B();

    s v_();

    bI D();

    q c(e.aB entry);

    e.b.c.ab K();

    Object cj_();

    Object i(e.n predicate);

    Object a_(int from, int until);

    Object f(int n);

    Object a_(int n);

    Object c_(int n);

    Object b_(int n);

    private N self() {
        return (N) y_();
    }

    default m aq_() {
        return this;
    }

    default m N() {
        return new aa(self().d());
    }

    default m f_(Object key, Object value) {
        return new aa(self().h_(key, value));
    }

    default m y_(Object key) {
        return new aa((N) self().d(key));
    }

    default N b(e.aB entry) {
        return new aa(self().b(entry));
    }

    default m a_(TraversableOnce entries) {
        return new aa(self().b(entries));
    }

    default e.b.d.aB U() {
        return self().U();
    }

    default N s(e.n keep) {
        return self().s(keep);
    }

    default N t(e.n function) {
        return self().t(function);
    }

    /**
     * Entries read as key -> value.
     */
    default StringBuilder a(StringBuilder to, String start, String sep, String end) {
        return al.addString(al.of(al.drain(S_()).stream().map(x -> ((e.aB) x).G() + " -> " + ((e.aB) x).h()).iterator()), to, start, sep, end);
    }

}
