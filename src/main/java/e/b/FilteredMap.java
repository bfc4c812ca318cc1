package e.b;

/**
 * A map, as filterKeys and removal give it.
 */
public interface FilteredMap {
}
