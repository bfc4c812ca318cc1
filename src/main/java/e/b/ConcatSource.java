package e.b;

/**
 * A collection that can be walked; appended and prepended views read it.
 */
public interface ConcatSource extends Walkable {
}
