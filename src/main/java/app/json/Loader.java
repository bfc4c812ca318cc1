/*
 * A record holding one immutable list of fields; equality compares that list.
 */
package app.json;

public record Loader(app.delegate.ImmutableList fields) {
}
