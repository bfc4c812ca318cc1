package app.core.view.convert;

import app.core.view.BufferLike;
import app.core.view.IterableLike;

import java.util.AbstractList;
import java.util.List;

/**
 * Java views of this library's sequences. They read through to the sequence, so later changes
 * to it show in the view.
 */
public interface AsJavaConversions {

    default List bufferAsJava(BufferLike b) {
        return new AbstractList() {
            @Override
            public Object get(int index) { return b.elementAt(index); }

            @Override
            public int size() { return b.length(); }
        };
    }

    default Iterable iterableAsJava(IterableLike i) {
        return i::iterator;
    }

}
