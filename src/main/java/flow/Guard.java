package flow;

/**
 * An instance a Sink registers.
 */
public interface Guard {
}
