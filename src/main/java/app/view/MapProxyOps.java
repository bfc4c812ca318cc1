package app.view;

import app.array.GrowingBuffer;
import app.core.A;
import app.core.D;
import app.core.P;
import app.delegate.C;
import app.delegate.N;
import e.b.aX;
import e.b.aZ;
import e.b.al;
import e.b.c.b_2;
import e.b.e.ab;
import e.f.G;
import e.f.m;
import e.h.d_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collection operations of a stand-in, walked over its entries. Only the size is asked of the
 * value it stands in for; results of its own kind come from its newBuilder, U_.
 */
public interface MapProxyOps {

    TraversableCollection y_();

    al S_();

    ab U_();

    default void g(e.n action) {
        S_().forEachRemaining(action::apply);
    }

    default boolean j() {
        return S_().hasNext();
    }

    default int i() {
        return ((N) y_()).i();
    }

    default Object a(TraversableOnce other, b_2 factory) {
        return al.fill(al.fill(factory.a(), S_()), other.S_()).ax_();
    }

    default Object b(e.n function, b_2 factory) {
        ab to = factory.a();
        S_().forEachRemaining(x -> to.F_(function.apply(x)));
        return to.ax_();
    }

    default Object c(e.n function, b_2 factory) {
        ab to = factory.a();
        S_().forEachRemaining(x -> al.fill(to, ((e.b.n) function.apply(x)).S_()));
        return to.ax_();
    }

    default Object a(D function, b_2 factory) {
        ab to = factory.a();
        S_().forEachRemaining(x -> {
            if (function.A_(x)) to.F_(function.apply(x));
        });
        return to.ax_();
    }

    default e.aB n(e.n predicate) {
        ab in = U_();
        ab out = U_();
        S_().forEachRemaining(x -> ((Boolean) predicate.apply(x) ? in : out).F_(x));
        return new e.aB(in.ax_(), out.ax_());
    }

    /**
     * Each group is of this collection's kind and keeps the walk order.
     */
    default N o(e.n key) {
        Map<Object, ab> groups = new LinkedHashMap<>();
        S_().forEachRemaining(x -> groups.computeIfAbsent(key.apply(x), k -> U_()).F_(x));
        N result = app.delegate.O.d();
        for (Map.Entry<Object, ab> g : groups.entrySet()) result = result.h_(g.getKey(), g.getValue().ax_());
        return result;
    }

    default boolean h(e.n predicate) {
        return !al.exists(S_(), x -> !(Boolean) predicate.apply(x));
    }

    default boolean d(e.n predicate) {
        return al.exists(S_(), predicate);
    }

    default int l(e.n predicate) {
        return al.count(S_(), predicate);
    }

    default A m_(e.n predicate) {
        return al.find(S_(), predicate);
    }

    default Object c(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default Object a(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default Object d(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default Object b(Object initial, e.p op) {
        return al.foldRight(S_(), initial, op);
    }

    default Object a_(e.p op) {
        return al.reduce(S_(), op);
    }

    default Object a(Object initial, e.p op, b_2 factory) {
        ab to = factory.a().F_(initial);
        Object acc = initial;
        al it = S_();
        while (it.hasNext()) to.F_(acc = op.apply(acc, it.next()));
        return to.ax_();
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

    default Object k_() {
        return al.head(S_());
    }

    default A n_() {
        al it = S_();
        return it.hasNext() ? new e.av(it.next()) : e.y.a;
    }

    default TraversableCollection z_() {
        if (!S_().hasNext()) throw new UnsupportedOperationException("empty.tail");
        return (TraversableCollection) al.slice(S_(), 1, Integer.MAX_VALUE, U_());
    }

    default Object p_() {
        return al.last(S_());
    }

    default TraversableCollection Y() {
        if (!S_().hasNext()) throw new UnsupportedOperationException("empty.init");
        return c(0, i() - 1);
    }

    default TraversableCollection n(int n) {
        return c(0, n);
    }

    default TraversableCollection f_(int n) {
        return c(n, Integer.MAX_VALUE);
    }

    default TraversableCollection c(int from, int until) {
        return (TraversableCollection) al.slice(S_(), from, until, U_());
    }

    default e.aB d_(int n) {
        return new e.aB(n(n), f_(n));
    }

    default e.aB q(e.n predicate) {
        ab taken = U_();
        ab rest = U_();
        boolean taking = true;
        for (Object x : al.drain(S_())) {
            taking = taking && (Boolean) predicate.apply(x);
            (taking ? taken : rest).F_(x);
        }
        return new e.aB(taken.ax_(), rest.ax_());
    }

    default void a(Object array, int start, int len) {
        al.copyToArray(S_(), array, start, len);
    }

    default void a(Object array, int start) {
        al.copyToArray(S_(), array, start, Integer.MAX_VALUE);
    }

    default void a(GrowingBuffer to) {
        to.appendAll(app.core.J.m_(al.drain(S_()).toArray()));
    }

    default Object a_(d_2 type) {
        List<Object> items = al.drain(S_());
        Object array = type.a(items.size());
        al.copyToArray(al.of(items.iterator()), array, 0, items.size());
        return array;
    }

    default al j_() {
        return S_();
    }

    default TraversableCollection q_() {
        return (TraversableCollection) this;
    }

    default aX az_() {
        return aZ.copyOf(S_());
    }

    default e.b.d.aR H_() {
        return aZ.copyOf(S_());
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

    /**
     * evidence reads each element as a pair; a later key replaces an earlier one.
     */
    default N a(P evidence) {
        N result = app.delegate.O.d();
        for (Object x : al.drain(S_())) result = result.b((app.core.aB) evidence.apply(x));
        return result;
    }

    default String q() {
        return b_("");
    }

    default String b_(String sep) {
        return a("", sep, "");
    }

    default String a(String start, String sep, String end) {
        return al.addString(S_(), new StringBuilder(), start, sep, end).toString();
    }

    /**
     * What this stands in for is a map, so its text starts as a map's does.
     */
    default String J() {
        return "Map";
    }

}
