package e.b;

import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

/**
 * Searches by index, through the scans the sequence operations give.
 */
public interface IndexedSearch {

    int length();

    Object b(int index);

    int a(e.n predicate, int from);

    int b(e.n predicate, int from);

    int c(e.n predicate, int end);

    default boolean d(int index) {
        return index >= 0 && index < length();
    }

    default int a_(e.n predicate) {
        return b(predicate, 0);
    }

    default int i_(e.n predicate) {
        return c(predicate, length() - 1);
    }

    default int j(Object x) {
        return b(x, 0);
    }

    default int b(Object x, int from) {
        return b(y -> Objects.equals(x, y), from);
    }

    default int c(e.n predicate) {
        return a(predicate, 0);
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
        return IntStream.range(0, length()).mapToObj(this::b).toList();
    }

}
