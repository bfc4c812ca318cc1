package flow;

/**
 * Names the context a guarded step runs in.
 */
public interface Guard {
}
