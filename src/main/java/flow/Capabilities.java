package flow;

/**
 * The context a Scoped host hands out with its runner.
 */
public interface Capabilities {
}
