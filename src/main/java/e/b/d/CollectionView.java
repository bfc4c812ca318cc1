package e.b.d;

/**
 * What view gives: a lazy view of the collection.
 */
public interface CollectionView extends e.b.Walkable {
}
