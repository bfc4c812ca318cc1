package app.ir;

/**
 * One step of a block: an update, or the terminator that ends the block.
 */
public interface Event {
}
