package g;

/**
 * Conses: p.a(tail).a(head) is the cell (head, tail).
 */
public final class p {

    private p() {}

    public static o a(Object tail) {
        return (o) tail;
    }

}
