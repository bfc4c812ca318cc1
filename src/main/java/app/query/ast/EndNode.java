/*
 * Singleton Node: the constructor call in the static initializer sets INSTANCE to itself.
 */
package app.query.ast;

public final class EndNode implements Node {
    public static EndNode INSTANCE;

    static {
        new EndNode();
    }

    private EndNode() {
        EndNode.INSTANCE = this;
    }
}
