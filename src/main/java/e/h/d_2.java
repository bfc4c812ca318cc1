package e.h;

/**
 * The runtime element type of arrays built from collections.
 */
public interface d_2 {

    Object newArray(int length);

}
