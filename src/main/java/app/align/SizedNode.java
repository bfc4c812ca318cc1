package app.align;

/**
 * PaddingNode and TypedNode both return their start field as the size.
 */
public abstract class SizedNode {
   public abstract long getSize();
}
