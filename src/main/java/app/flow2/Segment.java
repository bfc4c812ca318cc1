/*
 * Abstract Stage subclass without members; Link builds on it.
 */
package app.flow2;

public abstract class Segment extends Stage {
}
