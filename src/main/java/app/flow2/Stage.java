/*
 * Abstract Phase subclass that declares nothing; Segment extends it.
 */
package app.flow2;

public abstract class Stage extends Phase {
}
