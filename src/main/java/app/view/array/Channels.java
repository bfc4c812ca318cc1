package app.view.array;

public final class Channels {
    public static Channels instance;

    static {
        new Channels();
    }

    /**
     * Opens a new, empty channel for elements of the given service's kind, so no two callers share
     * one.
     */
    public final Channel lookup(Object service) {
        return new Channel();
    }

    private Channels() {
        Channels.instance = this;
    }
}
