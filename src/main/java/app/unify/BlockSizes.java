package app.unify;

import app.compiler.ir.Layout;
import app.compiler.ir.Size;

/**
 * The layout routine that lowered block calls go to, and its two size classes.
 */
final class BlockSizes {
    static BlockSizes INSTANCE;

    static {
        new BlockSizes();
    }

    private final Size small = new Size("small");
    private final Size large = new Size("large");
    private final Layout layout = new Layout("block");

    private BlockSizes() {
        INSTANCE = this;
    }

    Size small() {
        return small;
    }

    Size large() {
        return large;
    }

    Layout layout() {
        return layout;
    }
}
