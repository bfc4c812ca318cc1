/*
 * Builds one RecordParser per instance on first request and keeps it. The parser composes a field
 * name from a dynamically linked factory with a string ValueReader and an empty RecordParser.
 * getCache reads the volatile initFlags without locking and enters the synchronized initializers
 * only while bit 4 is clear. The static factory links a CallSite through a bootstrap handle found
 * by reflection. Linkage.cells keeps the first stored outcome of each linking step, success or
 * error, for the whole class.
 */
package taldavo.cli.bootstrap;

import b.a.b.ValueReader;
import app.parse.combinator.RecordParser;
import app.parse.combinator.RecordParserBuilder;
import app.core.au;
import app.core.Symbol;
import g.Ready;
import g.FieldName;
import org.a.c.F;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CacheHolder
  implements au
{
  private ValueReader baseCache;
  private RecordParser defaultCache;
  private RecordParser cache;
  // Bits 1, 2 and 4 mark baseCache, defaultCache and cache as initialized.
  private volatile byte initFlags;

  /**
   * The flag is checked again inside the lock so that a thread that waited does not rebuild the
   * value. The bit is set only after the field is written, so a reader that sees the bit through
   * the volatile read also sees the field.
   */
  private ValueReader initBaseCache()
  {
    synchronized (this) {
      if ((this.initFlags & 0x1) == 0) {
        this.baseCache = b.a.b.ValueReaders.instance.string();
        this.initFlags = (byte)(this.initFlags | 0x1);
      }
    }return this.baseCache;
  }

  private RecordParser initDefaultCache()
  {
    synchronized (this) {
      if ((this.initFlags & 0x2) == 0) {
        this.defaultCache = RecordParserBuilder.INSTANCE.empty();
        this.initFlags = (byte)(this.initFlags | 0x2);
      }
    }return this.defaultCache;
  }

  private RecordParser initCache()
  {
    synchronized (this) {
      if ((this.initFlags & 0x4) == 0) {
        // Runs under a lock that is already held; the nested init calls take the same monitor
        // again, which works because Java monitors are reentrant. Each part is built at most once,
        // even when getCache is the first entry point.
        this.cache = RecordParserBuilder.INSTANCE.compose(FieldName.instance.of(cacheFactory()), Ready.instance.of((this.initFlags & 0x1) == 0 ? initBaseCache() : this.baseCache), Ready.instance.of((this.initFlags & 0x2) == 0 ? initDefaultCache() : this.defaultCache));

        this.initFlags = (byte)(this.initFlags | 0x4);
      }
    }return this.cache;
  }

  public final RecordParser getCache()
  {
    return (this.initFlags & 0x4) == 0 ? initCache() : this.cache;
  }

  private static Symbol cacheFactory() {
    // Slot 0 caches the linked CallSite. A LinkageError during linking is stored too, so later
    // calls rethrow that same error instead of linking again.
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(0, Linkage.site(cacheFactoryHandle(), MethodHandles.lookup(), "apply", cacheFactoryType(), "cache"), null);
      } catch (LinkageError error) {
        linkage = Linkage.keep(0, null, error);
      }
    }
    try {
      // The target must have type () -> Symbol exactly, because invokeExact does no conversion.
      return (Symbol)((CallSite)linkage.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      // pass throws the throwable itself, checked or not; the throw keyword only satisfies the
      // compiler, which cannot see that pass never returns.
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
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Only the first keep for a slot stores anything; a thread that loses the race gets the
     * winner's outcome, even if its own result differed.
     */
    static Linkage keep(int i, Object value, LinkageError error) {
      cells.compareAndSet(i, null, new Linkage(value, error));
      return cells.get(i);
    }

    Object get() {
      if (this.error != null) throw this.error;
      return this.value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) throw new ClassCastException();
        // The returned site's target must have exactly the requested type in arguments[2], here ()
        // -> Symbol. WrongMethodTypeException and ClassCastException are not Errors, so the catch
        // below wraps them in BootstrapMethodError.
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
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) throw new BootstrapMethodError();
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * A cause that is already a LinkageError is returned as is. Otherwise, for example,
     * NoSuchMethodException becomes NoSuchMethodError with the same message, with the original
     * cause attached, or the exception itself when it has none; any type not listed becomes
     * IncompatibleClassChangeError.
     */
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
