package g;

/**
 * A list cell: a() is the head and b() the rest.
 */
public final class a_2 extends cache.CacheEntry {

    public a_2(Object head, Object tail) {
        super(head, tail);
    }

    public Object a() {
        return head();
    }

    public Object b() {
        return tail();
    }

}
