/*
 * Declares one accessor, getSource, which returns an untyped Object.
 */
package app.flow2;

public interface Extension {
   Object getSource();
}
