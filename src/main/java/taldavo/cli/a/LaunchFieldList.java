/*
 * Builds a four-entry chain of CacheEntry values, each holding a CacheFactory produced by a call
 * site that is linked on first use. Linking goes through a bootstrap method named "a" on
 * FieldAccessorBootstrap, found by reflection. All five linked things live in one shared atomic
 * array: the bootstrap handle and the four accessor call sites. A link failure is stored in its
 * cell and thrown again on every later call instead of being retried.
 */
package taldavo.cli.a;

import cache.CacheEntry;
import cache.CacheKind;
import app.core.CacheFactory;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class LaunchFieldList implements taldavo.a.FieldList {
  /**
   * Reads cell 0 and, if it is empty, links it by calling the bootstrap with a lookup, the name
   * "apply", the type ()CacheFactory and the extra string "mainClass"; the stored call site's
   * target is then invoked with no arguments.
   */
  private static CacheFactory mainClass() {
    CallSiteCache linked = CallSiteCache.cells.get(0);
    if (linked == null) {
      try {
        linked =
            CallSiteCache.keep(
                0,
                CallSiteCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "apply", accessorType(), "mainClass"),
                null);
      } catch (LinkageError error) {
        // Catches BootstrapMethodError from site as well as linkage errors from bootstrapHandle;
        // the error is kept so later calls fail the same way.
        linked = CallSiteCache.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the cast so the call's type is exactly ()CacheFactory; site has already
      // checked that the target has this type.
      return (CacheFactory) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable error) {
      // pass never returns; the throw keyword only ends the path, and the original throwable
      // escapes unwrapped.
      throw CallSiteCache.pass(error);
    }
  }

  /**
   * Cell 1 holds the handle shared by all four accessors, so the reflective lookup happens once.
   */
  private static MethodHandle bootstrapHandle() {
    CallSiteCache linked = CallSiteCache.cells.get(1);
    if (linked == null) {
      try {
        linked =
            CallSiteCache.keep(
                1,
                MethodHandles.lookup()
                    .findStatic(org.runtime.linking.FieldAccessorBootstrap.class, "a", bootstrapType()),
                null);
      } catch (ReflectiveOperationException error) {
        // Reflection failures are turned into the matching LinkageError so that get throws an
        // Error, like the other cells.
        linked =
            CallSiteCache.keep(
                1, null, CallSiteCache.failure(error));
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * The last String parameter receives the accessor name, such as "common".
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(
        CallSite.class,
        new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
  }

  private static MethodType accessorType() {
    return MethodType.methodType(CacheFactory.class, new Class<?>[] {});
  }

  /**
   * Works the same way as mainClass, but uses cell 2 and the name "extraJars".
   */
  private static CacheFactory extraJars() {
    CallSiteCache linked = CallSiteCache.cells.get(2);
    if (linked == null) {
      try {
        linked =
            CallSiteCache.keep(
                2,
                CallSiteCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "apply", accessorType(), "extraJars"),
                null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(2, null, error);
      }
    }
    try {
      return (CacheFactory) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable error) {
      throw CallSiteCache.pass(error);
    }
  }

  /**
   * Works the same way as mainClass, but uses cell 3 and the name "isolated".
   */
  private static CacheFactory isolated() {
    CallSiteCache linked = CallSiteCache.cells.get(3);
    if (linked == null) {
      try {
        linked =
            CallSiteCache.keep(
                3,
                CallSiteCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "apply", accessorType(), "isolated"),
                null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(3, null, error);
      }
    }
    try {
      return (CacheFactory) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable error) {
      throw CallSiteCache.pass(error);
    }
  }

  /**
   * Works the same way as mainClass, but uses cell 4 and the name "common".
   */
  private static CacheFactory common() {
    CallSiteCache linked = CallSiteCache.cells.get(4);
    if (linked == null) {
      try {
        linked =
            CallSiteCache.keep(
                4,
                CallSiteCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "apply", accessorType(), "common"),
                null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(4, null, error);
      }
    }
    try {
      return (CacheFactory) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable error) {
      throw CallSiteCache.pass(error);
    }
  }

  /**
   * Chains the mainClass, extraJars, isolated and common accessors in that order.
   *
   * @return the head of the chain
   */
  @Override
  public final Object list() {
    // Arguments are evaluated left to right, so the accessors run in list order, and a failure in
    // any one of them aborts the whole list; the tail is CacheKind.EMPTY.
    return new CacheEntry(
        mainClass(),
        new CacheEntry(
            extraJars(),
            new CacheEntry(isolated(), new CacheEntry(common(), CacheKind.EMPTY))));
  }

  /** Lazily linked call sites and handles, one cell each; link failures are kept and rethrown. */
  private static final class CallSiteCache {
    /**
     * The indices are 0 mainClass, 1 bootstrap handle, 2 extraJars, 3 isolated and 4 common; null
     * means not yet linked.
     */
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(5);

    final Object value;
    final LinkageError error;

    CallSiteCache(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static CallSiteCache keep(int cell, Object value, LinkageError error) {
      // If two threads link the same cell at once, only the first stored result is kept, and both
      // callers get that one back.
      cells.compareAndSet(cell, null, new CallSiteCache(value, error));
      return cells.get(cell);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * arguments[2] is the expected MethodType; a non-CallSite result or a mismatched target type
     * raises a runtime exception, which the last catch wraps in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable error) {
        throw new BootstrapMethodError(error);
      }
    }

    /**
     * Requires a bootstrap whose first parameter is a Lookup, and passes its result through
     * identity on the class in arguments[2], which casts it to that class.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable error) {
        throw new BootstrapMethodError(error);
      }
    }

    /**
     * For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause
     * is that exception; kinds that are not matched become IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException error) {
      if (error.getCause() instanceof LinkageError) {
        return (LinkageError) error.getCause();
      }
      LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
      if (error instanceof IllegalAccessException) {
        linkage = new IllegalAccessError(error.getMessage());
      }
      if (error instanceof NoSuchMethodException) {
        linkage = new NoSuchMethodError(error.getMessage());
      }
      if (error instanceof NoSuchFieldException) {
        linkage = new NoSuchFieldError(error.getMessage());
      }
      linkage.initCause(error.getCause() == null ? error : error.getCause());
      return linkage;
    }

    /**
     * The cast to T is erased, so checked throwables are rethrown as they are, without being
     * declared or wrapped.
     */
    static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
      throw (T) error;
    }
  }
}
