package flow;

/**
 * What a Scoped host runs its work with.
 */
public interface Runner {
}
