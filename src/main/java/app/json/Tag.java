/*
 * A tag identified only by its name; two tags with equal names are equal.
 */
package app.json;

public record Tag(String name) {
}
