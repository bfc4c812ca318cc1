package g;

/**
 * A list of a record's values, ended by Nil.instance; a(head) puts one more value in front.
 */
public interface o {

    default Cons a(Object head) {
        return new Cons(head, this);
    }

}
