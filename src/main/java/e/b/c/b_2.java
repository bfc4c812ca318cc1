package e.b.c;

import e.b.e.ab;

/**
 * Gives a fresh builder for the result of a transformation.
 */
public interface b_2 {

    ab a();

}
