package app.flow2;

/**
 * An instance a traversal runs its effects in.
 */
public interface Guard extends Monad {
}
