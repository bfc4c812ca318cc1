/*
 * Marker interface declaring no members.
 */
package app.core;

public interface EqualityAware {
}
