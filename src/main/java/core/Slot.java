/*
 * Holds an optional value beside a separate defined flag, so a defined slot may hold null; get on
 * an empty slot throws NoSuchElementException.
 */
package core;

import java.util.NoSuchElementException;

/**
 * A value that may be absent.
 */
public final class Slot {
    private final Object value;
    private final boolean defined;

    /**
     * Package-private, so code outside core gets slots from SlotFactory.
     */
    Slot(Object value, boolean defined) {
        this.value = value;
        this.defined = defined;
    }

    public boolean isDefined() {
        return defined;
    }

    public Object get() {
        if (!defined) {
            throw new NoSuchElementException("empty slot");
        }
        return value;
    }
}
