package app.compiler.flow;

/**
 * One pass of the flow analysis.
 */
public interface Pass {
}
