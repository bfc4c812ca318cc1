package app.ir;

/**
 * A label reached by a switch.
 */
public final class Switch extends Label {
    public Switch(int id) {
        super(id);
    }
}
