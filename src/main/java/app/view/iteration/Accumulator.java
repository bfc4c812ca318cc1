package app.view.iteration;

/**
 * What a fold over a cursor gathers its values in.
 */
public interface Accumulator {
}
