/*
 * A record holding a name; descriptors with equal names are equal.
 */
package app.ir;

public record Descriptor(String name) {
}
