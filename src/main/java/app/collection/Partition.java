package app.collection;

import java.util.LinkedHashMap;

/**
 * The groups of a collection by key, in the order the keys first occur.
 */
public final class Partition extends LinkedHashMap<Object, Object> {
}
