package app.collection.base;

import app.collection.ElementSequence;
import app.collection.Elements;

/**
 * Reads through to its source on every call, so it shows the source's current elements.
 */
public final class SequenceView implements ElementSequence {

    private final Elements source;

    public SequenceView(Elements source) {
        this.source = source;
    }

    @Override
    public int length() {
        return source.length();
    }

    @Override
    public Object elementAt(int index) {
        return source.elementAt(index);
    }

}
