/*
 * An empty interface in the delegate package, declaring no members.
 */
package app.core.view.delegate;

public interface IndexRange {
}
