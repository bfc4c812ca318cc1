/*
 * An expression that always succeeds without consuming input and returns the current position,
 * boxed as an Integer, as its value. It has no fields and an arity of zero, so every instance
 * equals every other. toString, hashCode and the iterator are delegated to ProductSupport.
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

public final class IndexExpression extends Expression implements Product, au {
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    // The success starts and ends at the same index, with an empty set and false as the last flag;
    // for example, parsing at 7 returns the value 7 and ends at 7.
    return prepareSuccess(ctx.success(), Integer.valueOf(index), index, Predef.INSTANCE.sets().empty(), false);
  }
  
  @Override
  public final String toString() {
    return ProductSupport.describe(this);
  }
  
  @Override
  public final boolean canEqual(Object that) {
    return that instanceof IndexExpression;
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
    // Any IndexExpression equals any other, whatever its InputSource, since there are no fields to
    // compare.
    return that instanceof IndexExpression;
  }
  
  @Override
  public final String productPrefix() {
    return "Index";
  }
  
  public IndexExpression(InputSource repr) {
    super(repr);
  }
}
