package app.flow3;

/**
 * A throw caught on an executor thread. It travels apart from the values an effect returns, so
 * a Failure that an effect returns stays a value.
 */
record Thrown(Throwable error) {
}
