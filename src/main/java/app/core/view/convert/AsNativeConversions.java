package app.core.view.convert;

import app.core.Pair;
import app.core.view.BufferLike;
import app.core.view.ElementIterator;
import app.core.view.IterableLike;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

/**
 * Views of Java collections as this library's sequences. Nothing is copied: each view reads the
 * collection when it is used, so later changes to the collection show in it. Maps are seen as
 * their (key, value) pairs.
 */
public interface AsNativeConversions {

    default ElementIterator iteratorAsNative(Iterator i) {
        return new ElementIterator() {
            @Override
            public boolean hasNext() { return i.hasNext(); }

            @Override
            public Object next() { return i.next(); }
        };
    }

    default ElementIterator enumerationAsNative(Enumeration e) {
        return iteratorAsNative(e.asIterator());
    }

    default IterableLike iterableAsNative(Iterable i) {
        return () -> iteratorAsNative(i.iterator());
    }

    default IterableLike collectionAsNative(Collection c) {
        return iterableAsNative(c);
    }

    default BufferLike listAsNative(List l) {
        return new BufferLike() {
            @Override
            public int length() { return l.size(); }

            @Override
            public Object elementAt(int index) { return l.get(index); }

            @Override
            public ElementIterator iterator() { return iteratorAsNative(l.iterator()); }
        };
    }

    default IterableLike setAsNative(Set s) {
        return iterableAsNative(s);
    }

    default IterableLike mapAsNative(Map m) {
        return () -> iteratorAsNative(m.entrySet().stream()
                .map(e -> new Pair(((Map.Entry) e).getKey(), ((Map.Entry) e).getValue())).iterator());
    }

    default IterableLike concurrentMapAsNative(ConcurrentMap m) {
        return mapAsNative(m);
    }

}
