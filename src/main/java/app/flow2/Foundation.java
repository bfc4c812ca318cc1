/*
 * Empty abstract base with no members. ProviderBase extends it.
 */
package app.flow2;

public abstract class Foundation {
}
