package g;

/**
 * A list of a record's values, ended by Nil.instance; prepend(head) puts one more value in front.
 */
public interface Prependable {

    default Cons prepend(Object head) {
        return new Cons(head, this);
    }

}
