package app.align;

import app.types.DataType;
import app.types.TypeName;
import app.types.Value;

/**
 * A node of code: the layouts of its signature, body and frame, and the bounds of its addresses.
 * Indexed code nodes get a number in the CodeRecord.
 */
public final class CodeNode extends Node {
    /**
     * One laid-out part of a code node: its type, its value and its length.
     */
    public record Section(DataType layoutType, Value layoutValue, long length) {
    }

    public record Bounds(long low, long high) {
    }

    private final Section signature;
    private final Section body;
    private final Section frame;
    private final Bounds bounds;
    private final boolean indexed;

    public CodeNode(TypeName path, int id, Section signature, Section body, Section frame, Bounds bounds,
            boolean indexed) {
        super(path, id);
        this.signature = signature;
        this.body = body;
        this.frame = frame;
        this.bounds = bounds;
        this.indexed = indexed;
    }

    public Section signature() {
        return this.signature;
    }

    public Section body() {
        return this.body;
    }

    public Section frame() {
        return this.frame;
    }

    public Bounds bounds() {
        return this.bounds;
    }

    public boolean isIndexed() {
        return this.indexed;
    }
}
