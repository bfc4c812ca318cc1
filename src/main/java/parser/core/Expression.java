package parser.core;

import java.util.Set;

import parser.input.InputSource;

/**
 * A parsing expression. parse(ctx, index) runs it at index and returns the context's success or
 * failure, refilled.
 */
public abstract class Expression {
  private final InputSource repr;

  protected Expression(InputSource repr) {
    this.repr = repr;
  }

  public InputSource repr() {
    return repr;
  }

  public abstract ParseResult parse(ParseContext ctx, int index);

  /**
   * The expected set a failure reports when the expression names none; null leaves it unknown.
   */
  public Set<Object> failureExpected() {
    return null;
  }

  /**
   * Whether a failure cuts off backtracking; by default it does not.
   */
  public boolean failureCut() {
    return false;
  }

  protected final ParseResult prepareSuccess(ParseResult success, Object value, int index, Set<Object> expected, boolean cut) {
    success.value = value;
    success.index = index;
    success.expected = expected;
    success.cut = cut;
    return success;
  }

  protected final ParseResult prepareFailure(ParseResult failure, int index, Set<Object> expected, boolean cut) {
    failure.value = null;
    failure.index = index;
    failure.expected = expected;
    failure.cut = cut;
    return failure;
  }
}
