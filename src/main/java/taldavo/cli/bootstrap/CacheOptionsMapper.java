package taldavo.cli.bootstrap;

import app.core.x;
import g.Cons;
import g.FieldCodec;
import g.q;
import g.Nil;

public final class CacheOptionsMapper
  implements FieldCodec
{
  @Override
  public final Object fromFields(Object input)
  {
    Cons entry = (Cons) input;
    Cons matched = entry; if (entry != null) {
      String udir = (String)entry.head();
      q cacheKindType = (q)entry.tail();
      if (Nil.instance.equals(cacheKindType)) {
        return new CacheOptions(udir);
      }
    }
    throw new x(matched);
  }

  @Override
  public final Object toFields(Object input) {
    CacheOptions options = (CacheOptions) input;
    CacheOptions matched = options; if (options != null) {
      String udir = options.getPath();
      return new Cons(udir, Nil.instance);
    }
    throw new x(matched);
  }
}
