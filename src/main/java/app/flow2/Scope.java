package app.flow2;

/**
 * What an Effect runs in; instances that serve as one can also be registered as a Guard.
 */
public interface Scope extends flow.Guard {
}
