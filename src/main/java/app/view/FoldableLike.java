package app.view;

import app.array.GrowingBuffer;
import app.core.A;
import app.core.D;
import app.core.P;
import app.delegate.C;
import app.delegate.N;
import e.b.aZ;
import e.b.al;
import e.f.G;
import e.f.m;
import e.h.d_2;

import java.util.List;

/**
 * Folds and conversions over one walk of the elements. The element order is the walk's, so the
 * left folds of a sequential collection all agree.
 */
public interface FoldableLike extends Iterable<Object> {

    al S_();

    @Override
    default java.util.Iterator<Object> iterator() {
        return S_();
    }

    default C r_() {
        return C.of(al.drain(S_()));
    }

    default boolean j() {
        return S_().hasNext();
    }

    default int l(e.n predicate) {
        return al.count(S_(), predicate);
    }

    default A b(D function) {
        return al.collectFirst(S_(), function);
    }

    default Object a(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default Object b(Object initial, e.p op) {
        return al.foldRight(S_(), initial, op);
    }

    default Object c(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default Object a_(e.p op) {
        return al.reduce(S_(), op);
    }

    default Object e(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default Object a(m numeric) {
        return al.foldLeft(S_(), numeric.zero(), numeric::plus);
    }

    /**
     * The first of equal greatest elements.
     */
    default Object a(G order) {
        return al.reduce(S_(), (a, b) -> order.compare(a, b) >= 0 ? a : b);
    }

    default Object b(G order) {
        return al.reduce(S_(), (a, b) -> order.compare(a, b) <= 0 ? a : b);
    }

    default Object a(e.n key, G order) {
        return al.reduce(S_(), (a, b) -> order.compare(key.apply(a), key.apply(b)) >= 0 ? a : b);
    }

    default void a(GrowingBuffer to) {
        to.appendAll(app.core.J.m_(al.drain(S_()).toArray()));
    }

    default void a(Object array, int start) {
        al.copyToArray(S_(), array, start, Integer.MAX_VALUE);
    }

    default Object a_(d_2 type) {
        List<Object> items = al.drain(S_());
        Object array = type.a(items.size());
        al.copyToArray(al.of(items.iterator()), array, 0, items.size());
        return array;
    }

    default C ck_() {
        return C.of(al.drain(S_()));
    }

    default e.b.d.w s_() {
        return new e.b.d.w(al.drain(S_()));
    }

    default GrowingBuffer t_() {
        GrowingBuffer to = (GrowingBuffer) e.b.e.h_2.a.as_();
        a(to);
        return to;
    }

    default e.b.d.aB u_() {
        return new e.b.d.aB(al.drain(S_()));
    }

    default e.b.d.bG p() {
        return aZ.copyOf(S_());
    }

    default String b_(String separator) {
        return al.addString(S_(), new StringBuilder(), "", separator, "").toString();
    }

    /**
     * evidence reads each element as a pair; a later key replaces an earlier one.
     */
    default N a(P evidence) {
        N result = app.delegate.O.d();
        for (Object x : al.drain(S_())) result = result.b((app.core.aB) evidence.apply(x));
        return result;
    }

}
