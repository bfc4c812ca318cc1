/*
 * Static factory for new, empty Table instances; not instantiable.
 */
package app.view.array;

public final class Catalog {
    private Catalog() {
    }

    public static Table empty() {
        return new Table();
    }
}
