package app.json;

public record JsonObjectValue(ObjectInstance value) implements JsonPath {

    @Override
    public String toString() { return value.toString(); }

}
