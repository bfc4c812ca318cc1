/*
 * Abstract layer between Segment and Node that declares no members.
 */
package app.flow2;

public abstract class Link extends Segment {
}
