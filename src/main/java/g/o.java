package g;

/**
 * A list of a record's values, ended by r.a; a(head) puts one more value in front.
 */
public interface o {

    default a_2 a(Object head) {
        return new a_2(head, this);
    }

}
