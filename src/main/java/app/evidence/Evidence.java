/*
 * Marker interface with no methods; any class may implement it.
 */
package app.evidence;

public interface Evidence {
}
