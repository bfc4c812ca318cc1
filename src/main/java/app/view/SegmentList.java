package app.view;

/**
 * The parts a view is split into, in order; elements() walks the parts.
 */
public interface SegmentList extends Segment {
}
