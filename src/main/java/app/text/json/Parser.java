package app.text.json;

public interface Parser {
}
