package app.json;

public record JsonArrayValue(app.delegate.C value) implements JsonValue {

    @Override
    public String toString() { return "[" + value.b_(",") + "]"; }

}
