/*
 * Marker type for the results of Step.apply, which FlowFactory dispatches on.
 */
package app.flow;

public interface Action {
}
