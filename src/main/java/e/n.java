package e;

/**
 * A one-argument function; lambdas are cast to it together with the e.au marker.
 */
public interface n {

    Object apply(Object x);

}
