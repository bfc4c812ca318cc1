package app.core.xml;

/**
 * The scope outside every element: it binds no namespace prefix.
 */
public final class EmptyScope {

    public static EmptyScope INSTANCE;

    private EmptyScope() { INSTANCE = this; }

    static {
        new EmptyScope();
    }

}
