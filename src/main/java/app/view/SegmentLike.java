package app.view;

import e.b.al;
import e.b.c.b_2;
import e.b.e.ab;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts and pairings of an iterable collection; the parts are of its own kind, made with its
 * newBuilder, U_.
 */
public interface SegmentLike {

    al S_();

    ab U_();

    default al g(int size) {
        if (size < 1) throw new IllegalArgumentException("size=" + size);
        List<Object> items = al.drain(S_());
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < items.size(); i += size) groups.add(al.slice(al.of(items.iterator()), i, i + size, U_()));
        return al.of(groups.iterator());
    }

    default IterableCollection e_(int n) {
        List<Object> items = al.drain(S_());
        return (IterableCollection) al.slice(al.of(items.iterator()), 0, items.size() - n, U_());
    }

    default IterableCollection l(int n) {
        List<Object> items = al.drain(S_());
        return (IterableCollection) al.slice(al.of(items.iterator()), items.size() - n, items.size(), U_());
    }

    default Object a(e.b.n other, b_2 factory) {
        ab to = factory.a();
        al a = S_();
        al b = other.S_();
        while (a.hasNext() && b.hasNext()) to.F_(new e.aB(a.next(), b.next()));
        return to.ax_();
    }

    default Object b(b_2 factory) {
        ab to = factory.a();
        al a = S_();
        for (int i = 0; a.hasNext(); i++) to.F_(new e.aB(a.next(), i));
        return to.ax_();
    }

    default boolean a(e.b.n other) {
        return al.sameElements(S_(), other.S_());
    }

}
