package e.b.e;

/**
 * Collects elements with F_ and gives the collection they make with ax_.
 */
public interface ab {

    ab F_(Object x);

    Object ax_();

}
