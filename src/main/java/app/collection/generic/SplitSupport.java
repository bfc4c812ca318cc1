/*
 * Splits a collection by position into a prefix and the rest, or by key into groups; every part is
 * built with newBuilder.
 */
package app.collection.generic;

import app.array.ElementBuilder;
import app.collection.Partition;
import app.core.Function1;
import app.core.Pair;
import app.processing.ProcessedCollection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a collection into parts built with its own builder.
 */
public interface SplitSupport extends ProcessedCollection {

    // (the longest prefix whose elements all satisfy predicate, the rest)
    default Pair spanBy(Function1 predicate) {
        ElementBuilder prefix = newBuilder();
        ElementBuilder rest = newBuilder();
        // Once an element fails, spanning stays false, so every later element goes to rest even if
        // it satisfies predicate; the && also stops calling predicate. For [2, 4, 5, 6] with
        // isEven, prefix is [2, 4] and rest [5, 6].
        boolean spanning = true;
        for (int i = 0; i < length(); i++) {
            Object element = elementAt(i);
            spanning = spanning && (Boolean) predicate.apply(element);
            (spanning ? prefix : rest).addOne(element);
        }
        return new Pair(prefix.result(), rest.result());
    }

    default Partition groupedBy(Function1 classifier) {
        // LinkedHashMap keeps each key at its first occurrence, and Partition keeps that order
        // when filled.
        Map<Object, ElementBuilder> groups = new LinkedHashMap<>();
        for (int i = 0; i < length(); i++) {
            Object element = elementAt(i);
            // Each new key gets its own builder, and elements keep their relative order within a
            // group.
            groups.computeIfAbsent(classifier.apply(element), key -> newBuilder()).addOne(element);
        }
        Partition partition = new Partition();
        // Results are built only after every element is placed, so each holds its whole group.
        groups.forEach((key, group) -> partition.put(key, group.result()));
        return partition;
    }

}
