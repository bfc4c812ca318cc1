package app.combinator;

/**
 * A step that takes a state and gives Pair(next state, output). The name is also the effect
 * type class in app.flow2.
 */
public interface Effect {
    Object run(Object state, app.flow2.Scope scope);
}
