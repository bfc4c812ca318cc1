package app.json;

/**
 * A position in a JSON value: the node in focus and the moves that led there.
 */
public final class Cursor implements Node {

    private final ValueNode value;
    private final History history;

    public Cursor(ValueNode value, History history) {
        this.value = value;
        this.history = history;
    }

    public JsonValue focus() { return value.focus(); }

    public History history() { return history; }

    public ValueNode value() { return value; }

    public CursorResult downArray() { return move(value.downArray(), DownArrayOp.INSTANCE); }

    public CursorResult downField(String name) { return move(value.downField(name), new DownFieldOp(name)); }

    @Override
    public Accessor field(String name) { return downField(name); }

    // A failed move stays on this node, and its history records the move that failed.
    private CursorResult move(app.core.Optional next, CursorOp op) {
        if (next instanceof e.Some moved) {
            return new CursorResult(e.l.RightFactory.create(new Cursor((ValueNode) moved.get(), history.add(OpFactory.succeeded(op)))));
        }
        return new CursorResult(e.l.LeftFactory.create(new Cursor(value, history.add(OpFactory.INSTANCE.failed(op)))));
    }

}
