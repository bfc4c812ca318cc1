package app.flow2;

/**
 * Base of the lazy cells; LazyValue is the memoising one.
 */
public abstract class ChainValue implements Pending, Later {
}
