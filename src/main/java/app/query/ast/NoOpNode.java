/*
 * Singleton Node; the private constructor stores itself in INSTANCE during static initialization.
 */
package app.query.ast;

public final class NoOpNode implements Node {
    public static NoOpNode INSTANCE;

    static {
        new NoOpNode();
    }

    private NoOpNode() {
        NoOpNode.INSTANCE = this;
    }
}
