package app.ir;

/**
 * A branch taken when a condition holds; target is the label it goes to.
 */
public record Conditional(Label target) {
}
