/*
 * Wraps one source parser and builds a stack of caches around it the first time getParser is
 * called. The chain runs from the resolved parser to the primary cache, then the secondary cache,
 * then the tertiary cache. The secondary and tertiary layers each combine the shared BaseCache,
 * the layer below, and a Symbol from a dynamically linked call site. Each lazy field is set under
 * the instance lock and then marked by its own bit in initFlags: 1 cache, 2 resolved, 4 primary, 8
 * secondary, 16 tertiary. The nested Linkage class keeps each linking outcome in a static
 * three-slot array shared by all instances, and it keeps failures as well as successes.
 */
package app.parse.combinator;

import app.parse.cache.BaseCache;
import app.parse.cache.BaseCacheFactory;

import app.core.au;
import app.core.Symbol;

import g.Ready;
import g.FieldName;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.a.c.F;

public final class LazyParser implements au {
    /**
     * Held only until the source is resolved; getResolved sets it to null afterwards.
     */
    private Parser source;
    
    private Parser resolved;
    
    private Cache primary;
    
    private Cache secondary;
    
    private Cache tertiary;
    
    /**
     * The same BaseCache instance is passed to both the secondary and the tertiary layer.
     */
    private BaseCache cache;
    
    // Bit flags recording which of the lazy fields above have been initialized.
    private volatile byte initFlags;
    
    /**
     * This path takes no lock. The bit is written to the volatile flag only after the field is
     * assigned, so a thread that sees bit 16 also sees tertiary.
     */
    public final Cache getParser() {
        return (this.initFlags & 16) == 0 ? this.getTertiary() : this.tertiary;
    }
    
    private Cache getTertiary() {
        synchronized (this) {
            if ((this.initFlags & 16) == 0) {
                // Arguments are evaluated left to right, so the call site is linked before the
                // cache and the secondary layer are built. The nested getters take the same
                // monitor again, which Java allows because monitors are reentrant.
                this.tertiary = CacheFactoryBuilder.compose(
                        FieldName.of(secondSite())
                        , Ready.of(this.getCache())
                        , Ready.of((this.initFlags & 8) == 0 ? this.getSecondary() : this.secondary));
                this.initFlags = (byte) (this.initFlags | 16);
            }
        }
        return this.tertiary;
    }
    
    private Cache getSecondary() {
        synchronized (this) {
            if ((this.initFlags & 8) == 0) {
                this.secondary = CacheFactoryBuilder.compose(
                        FieldName.of(firstSite())
                        , Ready.of(this.getCache())
                        , Ready.of((this.initFlags & 4) == 0 ? this.getPrimary() : this.primary));
                this.initFlags = (byte) (this.initFlags | 8);
            }
        }
        return this.secondary;
    }
    
    private Cache getPrimary() {
        synchronized (this) {
            if ((this.initFlags & 4) == 0) {
                // Only this layer wraps the resolved parser directly, with an empty value from the
                // factory and no BaseCache.
                this.primary = CacheFactoryBuilder.INSTANCE
                    .create(
                        Ready.of((this.initFlags & 2) == 0 ? this.getResolved() : this.resolved)
                        , CacheFactoryBuilder.INSTANCE.empty());
                this.initFlags = (byte) (this.initFlags | 4);
            }
        }
        return this.primary;
    }
    
    private Parser getResolved() {
        synchronized (this) {
            if ((this.initFlags & 2) == 0) {
                this.resolved = Parsers.resolve(this.source);
                this.initFlags = (byte) (this.initFlags | 2);
            }
        }
        // The source parser is no longer needed once it has been resolved.
        this.source = null;
        return this.resolved;
    }
    
    private BaseCache getCache() {
        return (this.initFlags & 1) == 0 ? this.initCache() : this.cache;
    }
    
    private BaseCache initCache() {
        synchronized (this) {
            if ((this.initFlags & 1) == 0) {
                this.cache = BaseCacheFactory.create();
                this.initFlags = (byte) (this.initFlags | 1);
            }
        }
        return this.cache;
    }
    
    /**
     * The constructor does no work; everything is built on the first getParser call.
     */
    public LazyParser(Parser sourceParser) {
        this.source = sourceParser;
    }
    
    // Holds the lazily linked call sites and method handles, or the error that linking raised.
    private final static class Linkage {
        /**
         * Slot 0 holds the "help" call site, slot 1 the bootstrap handle, and slot 2 the "usage"
         * call site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(3);
        final Object value;
        final LinkageError error;
        
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * Maps a reflective exception to the matching LinkageError subclass. For example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError with the same message,
         * and its cause is the exception itself. A cause that is already a LinkageError is
         * returned unchanged.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError bootstrapError = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                bootstrapError = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                bootstrapError = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                bootstrapError = new NoSuchFieldError(exception.getMessage());
            }
            bootstrapError.initCause(exception.getCause() == null ? exception : exception.getCause());
            return bootstrapError;
        }
        
        /**
         * Rethrows any Throwable, checked ones included, without wrapping. It never returns; the
         * return type lets callers write "throw pass(e)".
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
        
        static Linkage keep(int linkIndex, Object bootstrapConstant, LinkageError failure) {
            // Only the first result stored in a slot survives a race. Every caller then reads back
            // the same Linkage, so all threads share one call site or one error.
            cells.compareAndSet(linkIndex, null, new Linkage(bootstrapConstant, failure));
            return cells.get(linkIndex);
        }
        
        Object get() {
            // The same cached error instance is rethrown on every later call.
            if (error != null) throw error;
            else return value;
        }
        
        static Object constant(MethodHandle bootstrapMethod, Object... invocations) {
            try {
                // The bootstrap must take a Lookup first and at least one more parameter.
                // invocations[2] is the expected type, and the identity handle on that type checks
                // the result against it.
                if (bootstrapMethod.type().parameterCount() < 2
                    || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class type = (Class) invocations[2];
                Object constant = bootstrapMethod.invokeWithArguments(invocations);
                return MethodHandles.identity(type).invoke(constant);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }
        
        static Object site(MethodHandle bootstrapMethod, Object... invocations) {
            try {
                Object site = bootstrapMethod.invokeWithArguments(invocations);
                if (! (site instanceof CallSite)) throw new ClassCastException();
                // Target types must match exactly. This exception and the ClassCastException above
                // are not Errors, so the catch below wraps them in BootstrapMethodError, a
                // LinkageError that firstSite and secondSite cache.
                if (! (((CallSite) site).getTarget().type().equals(invocations[2]))) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }
    }
    
    private static Symbol firstSite() {
        Linkage linkage = Linkage.cells.get(0);
        // A bootstrap failure from bootstrapHandle also arrives here as a LinkageError and is kept
        // in slot 0.
        if (linkage == null) {
            try {
                // Links once with name "apply", type () -> Symbol and extra argument "help". A
                // LinkageError is cached in slot 0 as well.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "help"), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // The (Symbol) cast fixes the invokeExact signature at () -> Symbol, which is the type site
            // checked. Any other cast throws WrongMethodTypeException.
            return (Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            // Whatever the target throws, or the cached error, propagates unchanged.
            throw Linkage.pass(e);
        }
    }
    
    /**
     * Looks up the static method F.a with the type (Lookup, String, MethodType, String) returning
     * CallSite. Lookup failures are converted by failure and cached in slot 1.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                    MethodHandles.lookup().findStatic(F.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }
    
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
    }
    
    private static MethodType siteType() {
        return MethodType.methodType(Symbol.class);
    }
    
    /**
     * Works the same way as firstSite but uses the extra argument "usage" and slot 2. The target
     * is invoked on every call, so the Symbol always comes from the current target.
     */
    private static Symbol secondSite() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "usage"), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            return (Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
}
