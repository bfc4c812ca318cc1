package app.json;

public record JsonNullValue() implements JsonPath {

    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public String toString() { return "null"; }

}
