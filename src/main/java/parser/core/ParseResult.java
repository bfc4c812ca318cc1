package parser.core;

import java.util.Set;

/**
 * The outcome of running an expression. A context keeps one success and one failure and every
 * expression refills them, so a parse allocates no result per step.
 */
public final class ParseResult {
  private final boolean success;
  Object value;
  int index;
  Set<Object> expected;
  boolean cut;

  ParseResult(boolean success) {
    this.success = success;
  }

  public final boolean isSuccess() {
    return success;
  }

  /**
   * The position after the match on success, the position tried on failure.
   */
  public final int index() {
    return index;
  }

  public final Object value() {
    return value;
  }
}
