package app.json;

public record JsonBooleanValue(boolean value) implements JsonPath {

    @Override
    public String toString() { return String.valueOf(value); }

}
