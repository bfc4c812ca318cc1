package app.cache.page;

import app.Indirect;
import app.core.Pair;
import app.view.delegate.Mapper;
import app.view.model.Rank;

import java.util.NoSuchElementException;

/**
 * Walks a cache's entries by position: the mapper gives the key at each position below size, and
 * the cache gives its value.
 */
public final class PageIterator implements Rank {
    private final PageCache cache;
    private final Mapper mapper;
    private final int size;
    private int index;

    public PageIterator(PageCache cache, Mapper mapper, int size) {
        this.cache = cache;
        this.mapper = mapper;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object key = mapper.apply(index++);
        return new Pair(key, ((Indirect) cache.lookup(key)).value());
    }
}
