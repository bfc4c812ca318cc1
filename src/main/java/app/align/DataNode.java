/*
 * A Node kind that carries only the path and id it is given.
 */
package app.align;

import app.types.TypeName;

public final class DataNode extends Node {
    public DataNode(TypeName path, int id) {
        super(path, id);
    }
}
