package app.flow2;

/**
 * What a State runs in.
 */
public interface Evaluator {
}
