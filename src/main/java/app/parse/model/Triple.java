package app.parse.model;

/**
 * A command line read with its help flags: usage and help tell whether they were given, third is
 * the options read or why they could not be.
 */
public record Triple(boolean first, boolean second, e.l.Either third) {
}
