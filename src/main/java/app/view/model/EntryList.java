package app.view.model;

import app.view.Navigation;
import app.view.RecordView;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A walk over a list taken when it was made, so later changes to a collection do not reach it.
 */
public final class EntryList implements Segment, Order, Group, Result, Selection, Cell, Navigation {
    private final List<Object> items;
    private int index;

    public EntryList(List<Object> items) {
        this.items = items;
    }

    // the elements a walk has left, in order
    public static List<Object> drain(RecordView it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return items.get(index++);
    }
}
