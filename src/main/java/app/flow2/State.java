package app.flow2;

/**
 * A step that takes a state and gives Pair(next state, output).
 */
public interface State {
   Object run(Object state, Evaluator evaluator);
}
