package app.array;

/**
 * Collects elements one by one and then gives the collection they make.
 */
public interface Builder {

    Builder addOne(Object v);

    Object result();

}
