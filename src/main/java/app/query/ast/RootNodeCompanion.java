/*
 * Singleton factory: the static initializer runs the private constructor, which sets INSTANCE, and
 * of wraps a Sequence in a new RootNode.
 */
package app.query.ast;

import app.flow2.Sequence;

public final class RootNodeCompanion {
    public static RootNodeCompanion INSTANCE;

    static {
        new RootNodeCompanion();
    }

    public final RootNode of(Sequence nodes) {
        return new RootNode(nodes);
    }

    private RootNodeCompanion() {
        RootNodeCompanion.INSTANCE = this;
    }
}
