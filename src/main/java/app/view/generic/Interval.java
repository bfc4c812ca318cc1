package app.view.generic;

/**
 * The index range [from, until) of a slice; bounds are clamped when the slice is read.
 */
public class Interval {

    private final int from;
    private final int until;

    public Interval(int from, int until) {
        this.from = from;
        this.until = until;
    }

    public int from() { return from; }

    public int until() { return until; }

}
