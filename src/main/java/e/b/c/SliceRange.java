package e.b.c;

import app.view.generic.Interval;

/**
 * The index range [from, until) of a slice: Interval under the name these files use.
 */
public final class SliceRange extends Interval {

    public SliceRange(int from, int until) {
        super(from, until);
    }

}
