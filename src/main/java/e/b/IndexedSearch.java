package e.b;

import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

/**
 * Searches by index, through the scans the sequence operations give.
 */
public interface IndexedSearch {

    int length();

    Object get(int index);

    int segmentLength(e.Function1 predicate, int from);

    int indexWhereFrom(e.Function1 predicate, int from);

    int lastIndexWhereBefore(e.Function1 predicate, int end);

    default boolean isDefinedAt(int index) {
        return index >= 0 && index < length();
    }

    default int indexWhere(e.Function1 predicate) {
        return indexWhereFrom(predicate, 0);
    }

    default int lastIndexWhere(e.Function1 predicate) {
        return lastIndexWhereBefore(predicate, length() - 1);
    }

    default int indexOf(Object x) {
        return indexOfFrom(x, 0);
    }

    default int indexOfFrom(Object x, int from) {
        return indexWhereFrom(y -> Objects.equals(x, y), from);
    }

    default int prefixLength(e.Function1 predicate) {
        return segmentLength(predicate, 0);
    }

    // An interface cannot default equals and hashCode; a sequence calls these in their place, so
    // sequences with the same elements in the same order are equal and hash alike.
    default boolean sameSequence(Object other) {
        return other instanceof IndexedSearch that && elementList().equals(that.elementList());
    }

    default int sequenceHash() {
        return elementList().hashCode();
    }

    private List<Object> elementList() {
        return IntStream.range(0, length()).mapToObj(this::get).toList();
    }

}
