/*
 * Cuts an indexed collection into windows built by IndexedSource.window over length and elementAt,
 * and pairs its elements into a builder that the given factory makes for this collection.
 */
package app.view;

import app.array.Builder;
import app.core.Pair;
import app.delegate.IndexedSource;
import app.view.generic.BuilderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts of an indexed collection. Each part reads this collection when it is read.
 */
public interface SegmentOps {

    int length();

    Object elementAt(int index);

    RecordView elements();

    default Segment take(int n) {
        // Window [0, n); with length 5, take(2) covers indices 0 and 1.
        return IndexedSource.window(length(), this::elementAt, 0, n);
    }

    default Segment drop(int n) {
        return IndexedSource.window(length(), this::elementAt, n, length());
    }

    default Object zip(ElementSource other, BuilderFactory factory) {
        Builder to = factory.apply(this);
        RecordView a = elements();
        RecordView b = other.elements();
        while (a.hasNext() && b.hasNext()) to.addOne(new Pair(a.next(), b.next()));
        return to.result();
    }

    default Object zipWithIndex(BuilderFactory factory) {
        Builder to = factory.apply(this);
        RecordView a = elements();
        for (int i = 0; a.hasNext(); i++) to.addOne(new Pair(a.next(), i));
        return to.result();
    }

    default RecordView grouped(int size) {
        // A size of 0 or less would keep i from advancing, so it is refused.
        if (size < 1) throw new IllegalArgumentException("size=" + size);
        List<Object> groups = new ArrayList<>();
        // With length 5 and size 2 the windows start at 0, 2 and 4, and the last one reaches to 6.
        for (int i = 0; i < length(); i += size) groups.add(IndexedSource.window(length(), this::elementAt, i, i + size));
        return RecordView.of(groups.iterator());
    }

    default Segment takeRight(int n) {
        // With length 5, takeRight(2) is the window [3, 5).
        return IndexedSource.window(length(), this::elementAt, length() - n, length());
    }

    default Segment dropRight(int n) {
        return IndexedSource.window(length(), this::elementAt, 0, length() - n);
    }

}
