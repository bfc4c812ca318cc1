package app.ir;

/**
 * An event carrying a Redirect or a Conditional.
 */
public record Update(Object payload) implements Event {
}
