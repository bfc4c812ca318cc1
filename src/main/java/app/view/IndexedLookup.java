package app.view;

import app.core.Function;

import java.util.Objects;

/**
 * Searches by index, through the scans the sequence operations give.
 */
public interface IndexedLookup {

    int length();

    int indexWhereFrom(Function predicate, int from);

    int lastIndexWhereBefore(Function predicate, int end);

    int segmentLength(Function predicate, int from);

    default boolean isDefinedAt(int index) {
        return index >= 0 && index < length();
    }

    default int indexWhere(Function predicate) {
        return indexWhereFrom(predicate, 0);
    }

    default int lastIndexWhere(Function predicate) {
        return lastIndexWhereBefore(predicate, length() - 1);
    }

    default int indexOf(Object x) {
        return indexOfFrom(x, 0);
    }

    default int indexOfFrom(Object x, int from) {
        return indexWhereFrom(y -> Objects.equals(x, y), from);
    }

    default int prefixLength(Function predicate) {
        return segmentLength(predicate, 0);
    }

}
