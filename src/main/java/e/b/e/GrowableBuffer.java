package e.b.e;

import app.array.GrowingBuffer;
import app.view.IndexedAccess;
import e.f.ObjectOrdering;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A buffer of untyped elements that grows at its end and reads by index.
 */
public final class GrowableBuffer implements GrowingBuffer, IndexedAccess {

    private final ArrayList<Object> items = new ArrayList<>();

    GrowableBuffer() {}

    @Override
    public void appendAll(IndexedAccess more) {
        for (int i = 0; i < more.length(); i++) {
            items.add(more.elementAt(i));
        }
    }

    @Override
    public int length() { return items.size(); }

    @Override
    public Object elementAt(int i) { return items.get(i); }

    // An empty buffer has no least or greatest element: both throw NoSuchElementException.
    public Object min(ObjectOrdering ord) { return Collections.min(items, ord); }

    public Object max(ObjectOrdering ord) { return Collections.max(items, ord); }

}
