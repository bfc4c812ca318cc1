package e.b.c;

import e.b.e.ab;

/**
 * The companion of a collection kind: it makes empty builders of that kind.
 */
public interface s {

    ab a();

}
