package app.view.control;

/**
 * How deep a walk is nested, shared by the cursors that report to it.
 */
public final class Tracker {

    private int depth;

    int depth() {
        return depth;
    }

    void push(int levels) {
        depth += levels;
    }

    void pop(int levels) {
        depth -= levels;
    }

    void reset() {
        depth = 0;
    }

}
