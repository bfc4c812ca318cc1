package app.ir;

/**
 * A branch taken when a condition holds; state is the label it goes to.
 */
public record Conditional(Label state) {
}
