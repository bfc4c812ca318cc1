/*
 * Turns a list of pairs into a keyed table: each pair's first value becomes a key and its second
 * the value stored under it.
 */
package app.view.generic;

import app.core.Pair;
import app.view.array.KeyedTable;
import app.view.array.KeyedTables;

import java.util.List;

/**
 * Builds a keyed table from pairs.
 */
public final class MapCanBuild implements CanBuild {
    private final KeyedTables tables;

    public MapCanBuild(KeyedTables tables) {
        this.tables = tables;
    }

    @Override
    public Object build(List<Object> elements) {
        KeyedTable out = KeyedTables.empty();
        // Every element must be a Pair or the cast throws ClassCastException; pairs go in list
        // order, so a repeated key gets update called again by the later pair.
        elements.forEach((x) -> out.update(((Pair) x).first(), ((Pair) x).second()));
        return out;
    }
}
