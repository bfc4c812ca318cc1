package e.b;

import app.core.D;
import app.view.TraversableOnce;
import e.b.c.W;
import e.b.c.b_2;
import e.b.e.ab;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Collection operations as a view has them: those that give a view stay lazy, those given a b_2
 * build their result at once.
 */
public interface cc {

    int length();

    boolean h_();

    al S_();

    String J();

    ai a(W range);

    ai w(e.n function);

    ai v(e.n function);

    ai u(e.n predicate);

    ai t(e.n predicate);

    ai s(e.n predicate);

    default String bA_() {
        return "SeqView";
    }

    default String G() {
        return J();
    }

    default String K() {
        return bA_() + G() + "(...)";
    }

    // An interface cannot default toString; a view calls this in its place.
    default String sequenceString() {
        StringJoiner text = new StringJoiner(", ", bA_() + G() + "(", ")");
        S_().forEachRemaining(x -> text.add(String.valueOf(x)));
        return text.toString();
    }

    default ab U_() {
        return aZ.builder();
    }

    default Object a(TraversableOnce other, b_2 factory) {
        return al.fill(al.fill(factory.a(), S_()), other.S_()).ax_();
    }

    default Object b(e.n function, b_2 factory) {
        ab to = factory.a();
        S_().forEachRemaining(x -> to.F_(function.apply(x)));
        return to.ax_();
    }

    default Object a(D function, b_2 factory) {
        ab to = factory.a();
        S_().forEachRemaining(x -> {
            if (function.A_(x)) to.F_(function.apply(x));
        });
        return to.ax_();
    }

    default Object c(e.n function, b_2 factory) {
        ab to = factory.a();
        S_().forEachRemaining(x -> al.fill(to, ((n) function.apply(x)).S_()));
        return to.ax_();
    }

    default cv g_(e.n asElements) {
        return v(asElements);
    }

    default ca b(e.n predicate) {
        return u(predicate);
    }

    default ca h_(e.n predicate) {
        return u(predicate);
    }

    default e.aB n(e.n predicate) {
        return new e.aB(b(predicate), z(predicate));
    }

    default ca N() {
        if (h_()) throw new UnsupportedOperationException("empty.init");
        return a(new W(0, length() - 1));
    }

    default ca c(int from, int until) {
        return a(new W(from, until));
    }

    default ca x(e.n predicate) {
        return t(predicate);
    }

    default ca y(e.n predicate) {
        return s(predicate);
    }

    default e.aB q(e.n predicate) {
        return new e.aB(y(predicate), x(predicate));
    }

    default e.aB d_(int n) {
        return new e.aB(c(0, n), c(n, Integer.MAX_VALUE));
    }

    default Object a(Object initial, e.p op, b_2 factory) {
        ab to = factory.a().F_(initial);
        Object acc = initial;
        al it = S_();
        while (it.hasNext()) to.F_(acc = op.apply(acc, it.next()));
        return to.ax_();
    }

    /**
     * Each group keeps the elements' order.
     */
    default app.delegate.N o(e.n key) {
        Map<Object, List<Object>> groups = new LinkedHashMap<>();
        S_().forEachRemaining(x -> groups.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        app.delegate.N result = app.delegate.O.d();
        for (Map.Entry<Object, List<Object>> g : groups.entrySet()) result = result.h_(g.getKey(), aZ.over(g.getValue()));
        return result;
    }

    default e.aB j_(e.n asPair) {
        return new e.aB(w(x -> ((e.aB) asPair.apply(x)).G()), w(x -> ((e.aB) asPair.apply(x)).h()));
    }

    default ca z(e.n predicate) {
        return u(x -> !(Boolean) predicate.apply(x));
    }

    default ca bF_() {
        if (h_()) throw new UnsupportedOperationException("empty.tail");
        return a(new W(1, Integer.MAX_VALUE));
    }

}
