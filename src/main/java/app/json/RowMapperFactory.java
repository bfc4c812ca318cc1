package app.json;

public final class RowMapperFactory
        implements ExprDefaults, e.au {
    public static RowMapperFactory INSTANCE;

    public static RowMapper newRowMapper(RowSchema schema) {
        return new RowMapper(e.l.RightFactory.create(schema));
    }

    public static RowMapper newColumnMapper(RowSchema schema) {
        return new RowMapper(e.l.LeftFactory.create(schema));
    }

    private RowMapperFactory() {
        INSTANCE = this;
    }

    static {
        new RowMapperFactory();
    }
}
