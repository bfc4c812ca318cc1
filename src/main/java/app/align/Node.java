package app.align;

import app.types.TypeName;

/**
 * An entry of the registry or of the object layout. Layout nodes carry a path and an id; registry
 * nodes leave them unset.
 */
public abstract class Node {
    private final TypeName path;
    private final int id;

    protected Node() {
        this(null, 0);
    }

    protected Node(TypeName path, int id) {
        this.path = path;
        this.id = id;
    }

    public final TypeName path() {
        return this.path;
    }

    public final int id() {
        return this.id;
    }
}
