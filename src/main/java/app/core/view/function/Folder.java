/*
 * An empty interface with no members of its own.
 */
package app.core.view.function;

public interface Folder {
}
