package app.array;

import app.collection.ArrayLike;
import app.collection.IndexedSource;
import app.collection.MutableIndexed;

/**
 * An Object[] seen as a sequence of its first length() slots.
 */
public class ArraySequence implements MutableIndexed, ArrayLike, IndexedSource {

    private final Object[] array;
    private final int length;

    public ArraySequence(int length) {
        this(new Object[length], length);
    }

    // The array is kept, not copied, so writes to it show through.
    protected ArraySequence(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public Object[] array() {
        return array;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public Object elementAt(int index) {
        return array[index];
    }

}
