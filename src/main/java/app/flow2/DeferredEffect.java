package app.flow2;

/**
 * An effect instance whose operations build effects without running them.
 */
public interface DeferredEffect {
}
