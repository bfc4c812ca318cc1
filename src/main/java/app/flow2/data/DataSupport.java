/*
 * An empty marker interface; it declares no members for implementers.
 */
package app.flow2.data;

public interface DataSupport {
}
