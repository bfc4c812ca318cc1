package e.b;

/**
 * A map, as adding an entry gives it.
 */
public interface MapWithEntry {
}
