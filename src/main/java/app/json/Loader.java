package app.json;

public record Loader(app.delegate.C fields) {
}
