package app.json;

/**
 * What a RowMapper moves over: a cursor.
 */
public interface RowSchema {
}
