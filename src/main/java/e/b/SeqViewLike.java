package e.b;

import app.core.D;
import app.view.B;
import e.b.c.SliceRange;
import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Collection operations as a view has them: those that give a view stay lazy, those given a CollectionBuilders
 * build their result at once.
 */
public interface SeqViewLike {

    int length();

    boolean h_();

    ObjectIterator S_();

    String J();

    IndexedLazyView a(SliceRange range);

    IndexedLazyView w(e.n function);

    IndexedLazyView v(e.n function);

    IndexedLazyView u(e.n predicate);

    IndexedLazyView t(e.n predicate);

    IndexedLazyView s(e.n predicate);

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

    default CollectingBuilder U_() {
        return IndexedSeq.builder();
    }

    default Object a(B other, CollectionBuilders factory) {
        return ObjectIterator.fill(ObjectIterator.fill(factory.newBuilder(), S_()), other.S_()).result();
    }

    default Object b(e.n function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        S_().forEachRemaining(x -> to.addOne(function.apply(x)));
        return to.result();
    }

    default Object a(D function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        S_().forEachRemaining(x -> {
            if (function.A_(x)) to.addOne(function.apply(x));
        });
        return to.result();
    }

    default Object c(e.n function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        S_().forEachRemaining(x -> ObjectIterator.fill(to, ((Walkable) function.apply(x)).S_()));
        return to.result();
    }

    default OrderedLazyView g_(e.n asElements) {
        return v(asElements);
    }

    default LazyCollection b(e.n predicate) {
        return u(predicate);
    }

    default LazyCollection h_(e.n predicate) {
        return u(predicate);
    }

    default e.aB n(e.n predicate) {
        return new e.aB(b(predicate), z(predicate));
    }

    default LazyCollection N() {
        if (h_()) throw new UnsupportedOperationException("empty.init");
        return a(new SliceRange(0, length() - 1));
    }

    default LazyCollection c(int from, int until) {
        return a(new SliceRange(from, until));
    }

    default LazyCollection x(e.n predicate) {
        return t(predicate);
    }

    default LazyCollection y(e.n predicate) {
        return s(predicate);
    }

    default e.aB q(e.n predicate) {
        return new e.aB(y(predicate), x(predicate));
    }

    default e.aB d_(int n) {
        return new e.aB(c(0, n), c(n, Integer.MAX_VALUE));
    }

    default Object a(Object initial, e.p op, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder().addOne(initial);
        Object acc = initial;
        ObjectIterator it = S_();
        while (it.hasNext()) to.addOne(acc = op.apply(acc, it.next()));
        return to.result();
    }

    /**
     * Each group keeps the elements' order.
     */
    default app.delegate.PersistentMap o(e.n key) {
        Map<Object, List<Object>> groups = new LinkedHashMap<>();
        S_().forEachRemaining(x -> groups.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        app.delegate.PersistentMap result = app.delegate.MapCompanion.d();
        for (Map.Entry<Object, List<Object>> g : groups.entrySet()) result = result.h_(g.getKey(), IndexedSeq.over(g.getValue()));
        return result;
    }

    default e.aB j_(e.n asPair) {
        return new e.aB(w(x -> ((e.aB) asPair.apply(x)).G()), w(x -> ((e.aB) asPair.apply(x)).h()));
    }

    default LazyCollection z(e.n predicate) {
        return u(x -> !(Boolean) predicate.apply(x));
    }

    default LazyCollection bF_() {
        if (h_()) throw new UnsupportedOperationException("empty.tail");
        return a(new SliceRange(1, Integer.MAX_VALUE));
    }

}
