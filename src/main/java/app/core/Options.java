package app.core;

public final class Options {

    public static Options INSTANCE;

    private Options() { INSTANCE = this; }

    static {
        new Options();
    }

    public Option none() { return None.instance; }

    /**
     * An option already reads as a set of at most one element through elements().
     */
    public Option toSet(Option option) { return option; }

}
