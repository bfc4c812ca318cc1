package e.b;

/**
 * Anything whose elements can be walked in order.
 */
public interface n {

    al S_();

}
