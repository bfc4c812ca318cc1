/*
 * Produces the label list as a one-element Cons holding a Symbol from a dynamically linked
 * factory, ended by Nil.instance. labels calls cacheFactory on each request. cacheFactory links a
 * CallSite once per class through the bootstrap handle that cacheFactoryHandle finds by
 * reflection. Linkage keeps each outcome in its own static cells, apart from those of any other
 * class, and a stored linking failure is rethrown on every later call.
 */
package taldavo.cli.bootstrap;

import taldavo.labels.Labelling;
import app.core.Symbol;
import g.Cons;
import g.Nil;
import org.a.c.F;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Labels are a pair of the linked factory's result and Nil.instance.
 */
public final class CacheSupplier
  implements Labelling
{
  @Override
  public final Object labels()
  {
    // The call site target is invoked on each call; the Symbol is not stored here.
    return new Cons(cacheFactory(), Nil.instance);
  }

  private static Symbol cacheFactory() {
    // Both slots start null. The first caller fills slot 1 with the handle while linking slot 0,
    // so the handle lookup happens before the call site is made.
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(0, Linkage.site(cacheFactoryHandle(), MethodHandles.lookup(), "apply", cacheFactoryType(), "cache"), null);
      } catch (LinkageError error) {
        linkage = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs exactly () -> Symbol. The cast and the call must match cacheFactoryType, or
      // WrongMethodTypeException is thrown.
      return (Symbol)((CallSite)linkage.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      // A checked throwable from the target leaves this method through pass without being
      // declared.
      throw Linkage.pass(thrown);
    }
  }

  private static MethodHandle cacheFactoryHandle() {
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(F.class, "a", bootstrapType()), null);
      } catch (ReflectiveOperationException thrown) {
        linkage = Linkage.keep(1, null, Linkage.failure(thrown));
      } catch (LinkageError error) {
        linkage = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle)linkage.get();
  }

  private static MethodType bootstrapType()
  {
    // The standard bootstrap shape of lookup, name and type, plus one extra String, which
    // cacheFactory supplies as the constant cache.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType cacheFactoryType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(Symbol.class, parameters);
  }

  // Lazily links this class's invokedynamic call sites and remembers the outcome per cell.
  private static final class Linkage {
    final Object value;
    final LinkageError error;
    /**
     * Index 0 holds the call site outcome and index 1 holds the bootstrap handle outcome.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int i, Object value, LinkageError error) {
      cells.compareAndSet(i, null, new Linkage(value, error));
      return cells.get(i);
    }

    Object get() {
      // Rethrows the stored error object itself, so every caller after a failure sees the same
      // instance and stack trace.
      if (this.error != null) throw this.error;
      return this.value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) throw new ClassCastException();
        if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        // Requires a bootstrap handle with at least two parameters, the first of which is Lookup.
        // The result is passed through an identity handle of the class in arguments[2], so a value
        // of the wrong type fails there and is wrapped in BootstrapMethodError.
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) throw new BootstrapMethodError();
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError)
        return (LinkageError)e.getCause();
      LinkageError linkageError = new IncompatibleClassChangeError(e.getMessage());
      if ((e instanceof IllegalAccessException))
        linkageError = new IllegalAccessError(e.getMessage());
      if ((e instanceof NoSuchMethodException))
        linkageError = new NoSuchMethodError(e.getMessage());
      if ((e instanceof NoSuchFieldException))
        linkageError = new NoSuchFieldError(e.getMessage());
      linkageError.initCause(e.getCause() == null ? e : e.getCause());
      return linkageError;
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
      throw (T) e;
    }
  }
}
