/*
 * Iterates a collection by position, from 0 until length(); hasNext reads length() again on every
 * call, and next throws NoSuchElementException past the end.
 */
package app.processing;

import app.collection.Elements;
import app.collection.base.ElementStream;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a collection's elements by index, once; as an Iterable it hands out itself.
 */
public final class CollectionIterator implements Iterator<Object>, IteratorSource, ElementStream {

    private final Elements source;
    /**
     * The next position to read; because iterator() returns this object, every loop over it shares
     * this one index and advances it.
     */
    private int index;

    public CollectionIterator(Elements source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < source.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return source.elementAt(index++);
    }

    @Override
    public Iterator<Object> iterator() {
        return this;
    }

}
