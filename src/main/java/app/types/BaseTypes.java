package app.types;

/**
 * The types every object layout starts from.
 */
public enum BaseTypes {
    INSTANCE;

    // Every object starts with its id, its name and a byte for its kind.
    private final StructType header = new StructType(new TypeName("header"),
            app.core.Predef.wrapArray(new Object[]{PrimitiveType.INSTANCE, DefaultType.INSTANCE, PrimitiveType.INSTANCE}));

    public StructType header() {
        return this.header;
    }
}
