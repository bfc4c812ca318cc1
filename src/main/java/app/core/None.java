package app.core;

public final class None implements Option, Holder {

    public static None instance;

    private None() { instance = this; }

    static {
        new None();
    }

    @Override
    public String toString() { return "None"; }

}
