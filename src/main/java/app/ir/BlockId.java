/*
 * A record carrying a block's integer id, compared by value.
 */
package app.ir;

public record BlockId(int id) {
}
