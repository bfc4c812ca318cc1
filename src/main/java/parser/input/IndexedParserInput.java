/*
 * Adapts a raw value to ParserInput by handing the value to its InputSource for every character
 * read, slice and length query. size and length are the same value, and each call asks the
 * InputSource again. As a product it has one element, the value, which drives equality, and
 * hashing and toString are delegated to ProductSupport.
 */
package parser.input;

import app.core.Product;
import app.core.au;
import app.view.ElementIterator;
import e.i.ProductSupport;

import org.a.c.F;

/**
 * Wraps a raw value. All character access goes through the InputSource, which knows how to read
 * that value.
 */
public final class IndexedParserInput extends ParserInput implements Product, au {
  private final Object value;
  /**
   * The reader for value; every accessor below calls it with value as the first argument.
   */
  private final InputSource input;
  
  public final Object getValue() {
    return this.value;
  }
  
  @Override
  public final InputSource getInput() {
    return this.input;
  }
  
  @Override
  public final Object charAt(int i) {
    // For example, charAt(2) becomes input.charAt(value, 2).
    return this.input.charAt(this.value, i);
  }
  
  @Override
  public final Object slice(int start, int end) {
    // The InputSource interprets the start and end; this class checks no bounds itself.
    return this.input.slice(this.value, start, end);
  }
  
  @Override
  public final int length() {
    return this.input.length(this.value);
  }
  
  @Override
  public final int size() {
    return length();
  }
  
  @Override
  public final boolean hasIndex(int i) {
    // True for any index below the current length; for example, with length 3, index 2 gives true
    // and index 3 gives false.
    return i < length();
  }
  
  @Override
  public final boolean canEqual(Object that) {
    return that instanceof IndexedParserInput;
  }
  
  @Override
  public final int productArity() {
    return 1;
  }
  
  @Override
  public final Object productElement(int n) {
    switch (n) {
      case 0: return getValue();
      default: throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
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
  public final String toString() {
    return ProductSupport.describe(this);
  }
  
  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    // only the wrapped value takes part in equality
    if (that instanceof IndexedParserInput) {
      IndexedParserInput other = (IndexedParserInput) that;
      return F.areEqual(this.value, other.value) && other.canEqual(this);
    }
    return false;
  }
  
  @Override
  public final String productPrefix() {
    return "IndexedParserInput";
  }
  
  public IndexedParserInput(Object value, InputSource input) {
    this.value = value;
    this.input = input;
  }
}
