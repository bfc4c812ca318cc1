package taldavo.cli.bootstrap;

import app.core.x;
import g.a_2;
import g.n;
import g.q;
import g.r;

public final class CacheOptionsCodec
  implements n
{
  @Override
  public final Object a(Object input)
  {
    a_2 entry = (a_2) input;
    a_2 matched = entry; if (entry != null) {
      String udir = (String)entry.a();
      q cacheKindType = (q)entry.b();
      if (r.a.equals(cacheKindType)) {
        return new CacheOptions(udir);
      }
    }
    throw new x(matched);
  }

  @Override
  public final Object b(Object input) {
    CacheOptions options = (CacheOptions) input;
    CacheOptions matched = options; if (options != null) {
      String udir = options.getPath();
      return new a_2(udir, r.a);
    }
    throw new x(matched);
  }
}
