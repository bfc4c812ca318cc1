/*
 * A Node with no fields of its own; its path and id stay unset.
 */
package app.align;

public final class BlockNode extends Node {
}
