package app.flow2;

/**
 * How a cell holds the rest of its stream: the default keeps it lazy, as given.
 */
public final class CellStrategy {
}
