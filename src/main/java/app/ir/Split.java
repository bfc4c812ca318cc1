/*
 * An Event holding two labels; swapping them gives an unequal Split.
 */
package app.ir;

public record Split(Label first, Label second) implements Event {
}
