package g;

/**
 * A list cell: head() is the head and tail() the rest.
 */
public final class Cons extends cache.CacheEntry {

    public Cons(Object head, Object tail) {
        super(head, tail);
    }

}
