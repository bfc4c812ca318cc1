package app.core.i;

/**
 * A mutable box, so a lambda can hand a value back to the code that made it.
 */
public final class Ref {

    public Object value;

    private Ref(Object value) {
        this.value = value;
    }

    public static Ref of(Object value) {
        return new Ref(value);
    }

}
