package app;

public final class Absent implements Maybe {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object get() {
        throw new java.util.NoSuchElementException("Absent.get");
    }

    @Override
    public String toString() {
        return "Absent";
    }
}
