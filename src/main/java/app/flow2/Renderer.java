/*
 * Turns any value into a Rendered, which itself declares no members.
 */
package app.flow2;

public interface Renderer {
   Rendered render(Object value);
}
