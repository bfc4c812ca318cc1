package app.json;

import app.core.aM;

public final class RowMapperFactory
        implements ExprDefaults, e.au {
    public static RowMapperFactory INSTANCE;

    /**
     * Each factory first calls its own method on the shared aM, then wraps the schema; that order
     * is fixed.
     */
    public static RowMapper newRowMapper(RowSchema schema) {
        aM instance = aM.a;
        instance.k();
        return new RowMapper(e.l.RightFactory.create(schema));
    }

    public static RowMapper newColumnMapper(RowSchema schema) {
        aM instance = aM.a;
        instance.j();
        return new RowMapper(e.l.LeftFactory.create(schema));
    }

    private RowMapperFactory() {
        INSTANCE = this;
    }

    static {
        new RowMapperFactory();
    }
}
