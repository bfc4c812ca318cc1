/*
 * Creates empty tree roots with no root node and a size of zero; a shared instance is created at
 * class load.
 */
package app.array;

import app.core.Holder;

public final class TreeRootFactory implements Holder {

    public TreeRootFactory() { instance = this; }

    public static TreeRoot newTreeRoot() {
        return new TreeRoot(null, 0);
    }

    public static TreeRootFactory instance;

    static {
        new TreeRootFactory();
    }

}
