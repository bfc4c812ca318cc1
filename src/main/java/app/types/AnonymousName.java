package app.types;

/**
 * The empty name of a structure that has none.
 */
public final class AnonymousName {
    public static final TypeName INSTANCE = new TypeName("");

    private AnonymousName() {
    }
}
