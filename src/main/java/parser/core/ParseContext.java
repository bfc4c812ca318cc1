package parser.core;

import parser.input.ParserInput;

/**
 * What every expression of one parse shares: the input and the two results they refill.
 */
public final class ParseContext {
  private final ParserInput input;
  private final ParseResult success = new ParseResult(true);
  private final ParseResult failure = new ParseResult(false);

  public ParseContext(ParserInput input) {
    this.input = input;
  }

  public final ParserInput input() {
    return input;
  }

  public final ParseResult success() {
    return success;
  }

  public final ParseResult failure() {
    return failure;
  }
}
