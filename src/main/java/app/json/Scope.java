package app.json;

/**
 * The fields a field expression can read: an object's fields.
 */
public interface Scope {

    app.core.Optional lookup(String key);

}
