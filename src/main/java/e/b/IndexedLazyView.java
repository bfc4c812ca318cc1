package e.b;

/**
 * A lazy view with indexed access.
 */
public interface IndexedLazyView extends OrderedLazyView {
}
