/*
 * Singleton that only seals ExprDefaults.getLoader, so each call returns a new Loader over an
 * empty list.
 */
package app.json;

public final class EmptyNode
        implements ExprDefaults, e.au {
    public static EmptyNode INSTANCE;

    @Override
    public final Loader getLoader() {
        return ExprDefaults.super.getLoader();
    }

    private EmptyNode() {
        INSTANCE = this;
    }

    static {
        new EmptyNode();
    }
}
