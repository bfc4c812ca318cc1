/*
 * Converts between CacheOptions and a one-element Cons of its path ended by Nil.instance.
 * fromFields accepts only a Cons whose tail equals Nil.instance; a longer list, or null, throws x
 * with the input.
 */
package taldavo.cli.bootstrap;

import app.core.x;
import g.Cons;
import g.FieldCodec;
import g.ConsList;
import g.Nil;

public final class CacheOptionsCodec
  implements FieldCodec
{
  @Override
  public final Object fromFields(Object input)
  {
    Cons entry = (Cons) input;
    if (entry != null) {
      String path = (String)entry.head();
      ConsList rest = (ConsList)entry.tail();
      if (Nil.instance.equals(rest)) {
        return new CacheOptions(path);
      }
    }
    throw new x(entry);
  }

  @Override
  public final Object toFields(Object input) {
    CacheOptions options = (CacheOptions) input;
    if (options != null) {
      String path = options.getPath();
      return new Cons(path, Nil.instance);
    }
    throw new x(options);
  }
}
