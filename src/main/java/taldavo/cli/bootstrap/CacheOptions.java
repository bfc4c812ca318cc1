package taldavo.cli.bootstrap;

import app.core.U;
import app.core.au;
import app.view.ElementIterator;
import e.i.I;

/**
 * Immutable holder of one path, which may be null. equals and hashCode depend only on that path.
 */
public final class CacheOptions implements U, au {
  private final String path;

  public final String getPath() {
    return this.path;
  }

  @Override
  public final String f_() {
    return "CacheOptions";
  }

  @Override
  public final int a_() {
    return 1;
  }

  @Override
  public final Object t_(int index) {
    // Only position 0 exists. Any other index throws IndexOutOfBoundsException with the index as
    // its message.
    switch (index) {
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      case 0:
        return this.path;
    }
  }

  @Override
  public final ElementIterator e_() {
    return I.c(this);
  }

  @Override
  public final boolean r_(Object that) {
    return that instanceof CacheOptions;
  }

  @Override
  public final int hashCode() {
    return I.b(this);
  }

  @Override
  public final String toString() {
    return I.a(this);
  }

  @Override
  public final boolean equals(Object that) {
    int result;
    if (this != that) {
      CacheOptions other;
      if (that instanceof CacheOptions) {
        other = (CacheOptions) that;
        // Null-safe: two null paths count as equal.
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
