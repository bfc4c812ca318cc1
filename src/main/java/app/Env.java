package app;

import app.core.BinaryFunction;

/**
 * The step of a fold: the running value and the next element give the new running value.
 */
public interface Env extends BinaryFunction {
}
