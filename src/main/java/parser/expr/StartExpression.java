/*
 * An anchor that succeeds only at input position zero, consuming nothing and yielding Unit. At any
 * other index it fails there, using the base class's expected and cut values. Like the other
 * field-less expressions, it has arity zero, all instances are equal, and toString returns a fixed
 * label.
 */
package parser.expr;

import app.core.Predef;
import app.core.Product;
import app.core.au;
import app.view.ElementIterator;
import e.i.ProductSupport;

import parser.core.Expression;
import parser.core.ParseContext;
import parser.core.ParseResult;
import parser.input.InputSource;

public final class StartExpression extends Expression implements Product, au {
  /**
   * Set to "Start" by the constructor and returned by toString instead of a generated description.
   */
  private final String label;
  
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    // only matches at the very beginning of the input
    if (index == 0) {
      return prepareSuccess(ctx.success(), e.i.Unit.INSTANCE, index, Predef.INSTANCE.sets().empty(), false);
    } else {
      // For example, parse at 4 returns a failure positioned at 4, while parse at 0 returns a
      // success ending at 0.
      return prepareFailure(ctx.failure(), index, super.failureExpected(), super.failureCut());
    }
  }
  
  @Override
  public final String toString() {
    return label;
  }
  
  @Override
  public final boolean canEqual(Object that) {
    return that instanceof StartExpression;
  }
  
  @Override
  public final int productArity() {
    return 0;
  }
  
  @Override
  public final Object productElement(int n) {
    throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
  }
  
  @Override
  public final ElementIterator productIterator() {
    return ProductSupport.iterator(this);
  }
  
  @Override
  public final int hashCode() {
    return ProductSupport.hashOf(this);
  }
  
  @Override
  public final boolean equals(Object that) {
    return that instanceof StartExpression;
  }
  
  @Override
  public final String productPrefix() {
    return "Start";
  }
  
  public StartExpression(InputSource repr) {
    super(repr);
    this.label = "Start";
  }
}
