package e.i;

/**
 * Base of the named two-argument functions; subclasses supply apply and toString.
 */
public abstract class d_2 implements e.Function2 {
}
