/*
 * An expression that always succeeds at the given index, consuming nothing and yielding Unit. It
 * has no product elements, so all instances compare equal and hashing goes through ProductSupport.
 * toString returns the fixed label set in the constructor, not the generic product description.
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

public final class PassExpression extends Expression implements Product, au {
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    // Start and end are the same index, so a Pass leaves the parse position where it was.
    return prepareSuccess(ctx.success(), e.i.Unit.INSTANCE, index, Predef.INSTANCE.sets().empty(), false);
  }
  
  private final String label;
  
  @Override
  public final String toString() {
    return label;
  }
  
  @Override
  public final boolean canEqual(Object that) {
    return that instanceof PassExpression;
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
    // Equality ignores both the label and the InputSource.
    return that instanceof PassExpression;
  }
  
  @Override
  public final String productPrefix() {
    return "Pass";
  }
  
  public PassExpression(InputSource repr) {
    super(repr);
    this.label = "Pass";
  }
}
