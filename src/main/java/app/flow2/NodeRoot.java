/*
 * Empty abstract root of the Phase, Stage, Segment, Link and Node hierarchy.
 */
package app.flow2;

public abstract class NodeRoot {
}
