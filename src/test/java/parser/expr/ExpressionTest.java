/*
 * Runs leaf parser expressions over the input "abc" and checks the success flag and the index each
 * result reports; a failure keeps the start index. Printing with escaped quotes and equality by
 * literal text are also checked.
 */
package parser.expr;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import parser.core.ParseContext;
import parser.core.ParseResult;
import parser.input.IndexedParserInput;
import parser.input.StringSource;

class ExpressionTest {
  private final ParseContext ctx = new ParseContext(new IndexedParserInput("abc", StringSource.INSTANCE));

  /**
   * The index is the next position to read after the expression.
   */
  private static void check(ParseResult result, boolean success, int index) {
    assertEquals(success, result.isSuccess());
    assertEquals(index, result.index());
  }

  @Test
  void leaves() {
    LiteralExpression ab = new LiteralExpression("ab", StringSource.INSTANCE);
    // ab matches at 0 and ends at 2; from index 1 the input reads "bc", so it fails at 1.
    check(ab.parse(ctx, 0), true, 2);
    check(ab.parse(ctx, 1), false, 1);
    // StartExpression succeeds only at index 0 and consumes nothing.
    check(new StartExpression(StringSource.INSTANCE).parse(ctx, 0), true, 0);
    check(new StartExpression(StringSource.INSTANCE).parse(ctx, 1), false, 1);
    check(new PassExpression(StringSource.INSTANCE).parse(ctx, 3), true, 3);
    // IndexExpression consumes nothing and yields the current position as its value.
    ParseResult index = new IndexExpression(StringSource.INSTANCE).parse(ctx, 2);
    check(index, true, 2);
    assertEquals(2, index.value());
  }

  @Test
  void literalPastTheEndAndShown() {
    // A literal running off the input's end fails instead of reading past it.
    check(new LiteralExpression("cd", StringSource.INSTANCE).parse(ctx, 2), false, 2);
    // An empty literal matches even at the end index 3.
    check(new LiteralExpression("", StringSource.INSTANCE).parse(ctx, 3), true, 3);
    assertEquals("\"a\\\"b\"", new LiteralExpression("a\"b", StringSource.INSTANCE).toString());
    assertEquals(new LiteralExpression("ab", StringSource.INSTANCE), new LiteralExpression("ab", StringSource.INSTANCE));
    assertNotEquals(new LiteralExpression("ab", StringSource.INSTANCE), new LiteralExpression("b", StringSource.INSTANCE));
    assertEquals("Index()", new IndexExpression(StringSource.INSTANCE).toString());
  }
}
