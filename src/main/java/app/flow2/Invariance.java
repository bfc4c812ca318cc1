/*
 * Declares one accessor, which returns an Iso of two mutually inverse conversions.
 */
package app.flow2;

public interface Invariance {
   Iso iso();
}
