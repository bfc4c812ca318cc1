package e.b;

/**
 * A collection whose operations may stay lazy.
 */
public interface ca extends n, e.b.c.h_2 {
}
