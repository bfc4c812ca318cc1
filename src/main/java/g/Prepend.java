package g;

/**
 * Conses: Prepend.to(tail).prepend(head) is the cell (head, tail).
 */
public final class Prepend {

    private Prepend() {}

    public static Prependable to(Object tail) {
        return (Prependable) tail;
    }

}
