package app.view;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Marks a sequence. Its hashCode and equals cannot come from here, as an interface cannot default
 * them; the classes call sameSequence and sequenceHash in their place, so sequences with the same
 * elements in the same order are equal and hash alike.
 */
public interface SeqEquality {

    int length();

    Object get(int index);

    default boolean sameSequence(Object other) {
        return other instanceof SeqEquality that && elementList().equals(that.elementList());
    }

    default int sequenceHash() {
        return elementList().hashCode();
    }

    private List<Object> elementList() {
        return IntStream.range(0, length()).mapToObj(this::get).toList();
    }
}
