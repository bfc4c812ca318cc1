package app.collection;

import app.core.Function1;

import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

/**
 * Searches over an indexed sequence; the index is -1 where nothing matches.
 */
public interface SequenceOps extends Elements {

    int indexWhere(Function1 predicate, int from);

    int lastIndexWhere(Function1 predicate, int end);

    IndexedSource indexedSource();

    MutableIndexed asMutableIndexed();

    ArrayLike asArrayLike();

    default boolean isDefinedAt(int index) {
        return index >= 0 && index < length();
    }

    default int indexOfMatch(Function1 predicate) {
        return indexWhere(predicate, 0);
    }

    default int lastIndexOfMatch(Function1 predicate) {
        return lastIndexWhere(predicate, length() - 1);
    }

    default int indexOf(Object element) {
        return indexOfFrom(element, 0);
    }

    default int indexOfFrom(Object element, int from) {
        return indexWhere(x -> Objects.equals(element, x), from);
    }

    default int countMatching(Function1 predicate) {
        int count = 0;
        for (int i = 0; i < length(); i++) {
            if ((Boolean) predicate.apply(elementAt(i))) {
                count++;
            }
        }
        return count;
    }

    // An interface cannot default equals and hashCode; a sequence calls these in their place, so
    // sequences with the same elements in the same order are equal and hash alike.
    default boolean sameSequence(Object other) {
        return other instanceof SequenceOps that && elementList().equals(that.elementList());
    }

    default int sequenceHash() {
        return elementList().hashCode();
    }

    private List<Object> elementList() {
        return IntStream.range(0, length()).mapToObj(this::elementAt).toList();
    }

}
