/*
 * Builds PageCache instances, either over the default delegate or over a given one, and supplies
 * the default handler from Handlers. It is a singleton that every PageCache returns as its key
 * type.
 */
package app.cache.page;

import app.core.Holder;
import app.view.Loadable;
import app.view.common.BaseFactory;
import app.view.delegate.Delegate;
import app.view.model.Fallback;

import java.util.concurrent.atomic.AtomicInteger;

public final class PageCacheFactory extends BaseFactory implements Holder {
   public static final PageCacheFactory INSTANCE = new PageCacheFactory();

   @Override
   public final Fallback createHandler() {
      return Handlers.INSTANCE.createDefault();
   }

   @Override
   public final Loadable newPageCache() {
      return new PageCache();
   }

   public static PageCache create(Delegate delegate) {
      return new PageCache(delegate);
   }

   /**
    * Private, so INSTANCE, the value PageCache.getKeyType returns, is the only instance.
    */
   private PageCacheFactory() {
      new AtomicInteger(0);
   }
}
