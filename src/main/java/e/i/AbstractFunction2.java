package e.i;

/**
 * Base of the named two-argument functions; subclasses supply apply and toString.
 */
public abstract class AbstractFunction2 implements e.Function2 {
}
