package e.b.d;

/**
 * A strict sequence with indexed access.
 */
public interface w extends e.b.n {
}
