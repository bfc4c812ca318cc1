package app.view;

import app.core.Function;

import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

/**
 * Searches by index, through the scans the sequence operations give.
 */
public interface IndexedLookup {

    int length();

    Object elementAt(int index);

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

    // An interface cannot default equals and hashCode; a sequence calls these in their place, so
    // sequences with the same elements in the same order are equal and hash alike.
    default boolean sameSequence(Object other) {
        return other instanceof IndexedLookup that && elementList().equals(that.elementList());
    }

    default int sequenceHash() {
        return elementList().hashCode();
    }

    private List<Object> elementList() {
        return IntStream.range(0, length()).mapToObj(this::elementAt).toList();
    }

}
