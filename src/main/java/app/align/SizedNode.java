package app.align;

/**
 * PaddingNode and TypedNode both return the span from their start to their end as the size.
 */
public abstract class SizedNode {
   public abstract long getSize();
}
