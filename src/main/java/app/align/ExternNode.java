/*
 * A Node kind holding just a path and an id, nothing more.
 */
package app.align;

import app.types.TypeName;

public final class ExternNode extends Node {
    public ExternNode(TypeName path, int id) {
        super(path, id);
    }
}
