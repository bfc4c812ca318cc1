package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.view.delegate.Delegate;

import java.io.Serializable;

public abstract class Step {
   public abstract Object foldMap(Function fn, Deferred deferred);

   public abstract Step prepend(Object value);

   public abstract Step append(Object value);

   public abstract Step map(Function fn, Env env);

   public abstract Object measure();

   public final Delegate collect() {
      // collect maps with the identity function under Source.INSTANCE.get(). A result that is
      // not a Delegate throws ClassCastException.
      Function identity = (Function & Serializable & Holder)(it) -> it;
      return (Delegate)this.map(identity, Source.INSTANCE.get()).measure();
   }
}
