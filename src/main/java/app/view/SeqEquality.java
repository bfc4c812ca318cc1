package app.view;

/**
 * Marks a sequence; its hashCode and equals stay Object's, as an interface cannot default them.
 */
public interface SeqEquality {
}
