/*
 * Holds a single shared instance and makes new, empty KeyedTable instances.
 */
package app.view.array;

/**
 * Companion of KeyedTable.
 */
public final class KeyedTables {
    public static final KeyedTables INSTANCE = new KeyedTables();

    private KeyedTables() {
    }

    public static KeyedTable empty() {
        return new KeyedTable();
    }
}
