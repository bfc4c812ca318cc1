package app.core.cell;

/**
 * A mutable slot, for state that a lambda has to update.
 */
public final class Cell {
    public Object value;

    private Cell(Object value) {
        this.value = value;
    }

    public static Cell of(Object value) {
        return new Cell(value);
    }
}
