package app.flow2;

public final class Wrappers {

    public static Wrappers INSTANCE;

    private final Wrapper wrapper = new Wrapper();

    private Wrappers() { INSTANCE = this; }

    static {
        new Wrappers();
    }

    public Wrapper wrapper() { return wrapper; }

}
