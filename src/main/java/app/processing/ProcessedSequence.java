package app.processing;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A processed collection whose elements keep their order.
 */
public interface ProcessedSequence extends ProcessedCollection {

    default String typeLabel() {
        return getClass().getSimpleName();
    }

    // An interface cannot default toString; a sequence calls this in its place.
    default String sequenceString() {
        return IntStream.range(0, length()).mapToObj(i -> String.valueOf(elementAt(i)))
                .collect(Collectors.joining(", ", typeLabel() + "(", ")"));
    }

}
