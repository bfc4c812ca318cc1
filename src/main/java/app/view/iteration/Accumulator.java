package app.view.iteration;

/**
 * What a fold over a cursor gathers its values in.
 */
public interface Accumulator {

    // gives the accumulator to go on with, this one or a new one
    Accumulator add(Object value);
}
