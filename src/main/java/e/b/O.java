package e.b;

import e.b.c.b_2;
import e.b.e.ab;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts of an indexed collection. Each part reads this collection when it is read.
 */
public interface O {

    int length();

    Object b(int index);

    al S_();

    default N m(int n) {
        return aZ.window(length(), this::b, 0, n);
    }

    default N n(int n) {
        return aZ.window(length(), this::b, n, length());
    }

    default Object a(n other, b_2 factory) {
        ab to = factory.a();
        al a = S_();
        al b = other.S_();
        while (a.hasNext() && b.hasNext()) to.F_(new e.Pair(a.next(), b.next()));
        return to.ax_();
    }

    default Object b(b_2 factory) {
        ab to = factory.a();
        al a = S_();
        for (int i = 0; a.hasNext(); i++) to.F_(new e.Pair(a.next(), i));
        return to.ax_();
    }

    default al g(int size) {
        if (size < 1) throw new IllegalArgumentException("size=" + size);
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < length(); i += size) groups.add(aZ.window(length(), this::b, i, i + size));
        return al.of(groups.iterator());
    }

    default N o(int n) {
        return aZ.window(length(), this::b, length() - n, length());
    }

    default N p(int n) {
        return aZ.window(length(), this::b, 0, length() - n);
    }

}
