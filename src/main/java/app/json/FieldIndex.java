package app.json;

/**
 * Turns a field name into the JSON value that names the field in a scope.
 */
public final class FieldIndex {

    public static FieldIndex INSTANCE;

    private FieldIndex() { INSTANCE = this; }

    static {
        new FieldIndex();
    }

    /**
     * Right of the name as a JSON string, or Left of a message for an empty name.
     */
    public e.l.Either lookupField(String name) {
        return name.isEmpty() ? e.l.LeftFactory.create("empty field name") : e.l.RightFactory.create(new JsonStringValue(name));
    }

}
