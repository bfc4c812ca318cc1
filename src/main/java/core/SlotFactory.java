/*
 * A single factory, made at class load; wrap treats null as absent, so wrap(null) and empty() both
 * give undefined slots.
 */
package core;

public final class SlotFactory {
    public static SlotFactory instance;

    private SlotFactory() {
        instance = this;
    }

    static {
        new SlotFactory();
    }

    // null stands for no value
    public Slot wrap(Object value) {
        return new Slot(value, value != null);
    }

    public Slot empty() {
        return new Slot(null, false);
    }
}
