package app.json;

/**
 * What a field name resolved to in a scope: its value, or, where error is set, the name and why it
 * has no value.
 */
public record Resolution(String name, JsonError error, JsonValue value) {

    public Object fold(e.Function2 onError, e.Function1 onValue) {
        return error != null ? onError.apply(name, error) : onValue.apply(value);
    }

}
