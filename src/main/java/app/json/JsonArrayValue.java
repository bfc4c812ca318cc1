package app.json;

public record JsonArrayValue(app.delegate.ImmutableList value) implements JsonPath {

    @Override
    public String toString() { return "[" + value.b_(",") + "]"; }

}
