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

    public JsonPath focus() { return value.toItems(); }

    public History history() { return history; }

    public ValueNode value() { return value; }

    public RowMapper downArray() { return move(value.listElementTypes(), DownArrayOp.INSTANCE); }

    public RowMapper downField(String name) { return move(value.lookupChild(name), new DownFieldOp(name)); }

    @Override
    public Accessor field(String name) { return downField(name); }

    // A failed move stays on this node, and its history records the move that failed.
    private RowMapper move(app.core.A next, CursorOp op) {
        if (next instanceof e.av moved) {
            return new RowMapper(e.l.RightFactory.create(new Cursor((ValueNode) moved.i(), history.add(OpFactory.newNestedOp(op)))));
        }
        return new RowMapper(e.l.LeftFactory.create(new Cursor(value, history.add(OpFactory.INSTANCE.toNode(op)))));
    }

}
