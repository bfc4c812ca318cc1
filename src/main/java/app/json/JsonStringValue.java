package app.json;

public record JsonStringValue(String value) implements JsonPath {

    @Override
    public String toString() { return "\"" + value + "\""; }

}
