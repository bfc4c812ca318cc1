package app.core;

/**
 * The two parts taken out of a matched pair; run() puts them back together.
 */
public final class Fetch {

    private final Object first;
    private final Object second;

    public Fetch(Object matched, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair run() { return new Pair(first, second); }

}
