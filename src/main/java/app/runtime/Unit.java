package app.runtime;

public enum Unit {
    INSTANCE
}
