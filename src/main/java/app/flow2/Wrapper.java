package app.flow2;

/**
 * Gives a stream cell to callers; the cell already is the stream, so it passes unchanged.
 */
public final class Wrapper {
   public Object wrap(Object cell) {
      return cell;
   }
}
