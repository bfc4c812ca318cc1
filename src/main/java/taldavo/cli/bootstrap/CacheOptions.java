/*
 * Immutable value holding a single path string, exposed in product form: arity 1, with the path as
 * element 0. Hashing and the text form are delegated to ProductSupport, and equality compares
 * paths, treating two null paths as equal.
 */
package taldavo.cli.bootstrap;

import app.core.Product;
import app.core.au;
import app.view.ElementIterator;
import e.i.ProductSupport;

public final class CacheOptions implements Product, au {
  private final String path;

  public final String getPath() {
    return this.path;
  }

  @Override
  public final String productPrefix() {
    return "CacheOptions";
  }

  @Override
  public final int productArity() {
    return 1;
  }

  @Override
  public final Object productElement(int index) {
    // Any index other than 0 throws, with the index as the message; for example, index 1 gives
    // "1".
    switch (index) {
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      case 0:
        return this.path;
    }
  }

  @Override
  public final ElementIterator productIterator() {
    return ProductSupport.iterator(this);
  }

  @Override
  public final boolean canEqual(Object that) {
    return that instanceof CacheOptions;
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
    // The same instance is equal without any comparison; otherwise the other object must be a
    // CacheOptions with an equal path.
    int result;
    if (this != that) {
      CacheOptions other;
      if (that instanceof CacheOptions) {
        other = (CacheOptions) that;
        boolean same = this.path == null ? other.path == null : this.path.equals(other.path);
        if (same) {
          result = 1;
          return result != 0;
        }
      }
      result = 0;
    } else {
      result = 1;
    }
    return result != 0;
  }

  public CacheOptions(String path) {
    this.path = path;
  }
}
