/*
 * Declares one operation, getEffect, which returns an Effect.
 */
package app.flow2;

public interface StreamSupport {
   Effect getEffect();
}
