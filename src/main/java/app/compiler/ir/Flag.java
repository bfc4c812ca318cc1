/*
 * A flag named by a string; Copy takes one, and equal names mean equal Flags.
 */
package app.compiler.ir;

public record Flag(String name) {
}
