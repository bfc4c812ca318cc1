/*
 * Three strings as one value; equality and hashing use all three.
 */
package taldavo.cli.codec;

public record ArtifactTriple(String first, String second, String third) {
}
