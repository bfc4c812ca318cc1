/*
 * Supplies a three-element cache chain of CacheFactory values, each taken from a call site linked
 * through LiteralBootstrap.a with the extra argument conflict_resolution, dependencies or version.
 * Each linking result is computed on first use and stored in a shared AtomicReferenceArray. A
 * stored LinkageError is rethrown on every later use instead of linking again. Each site lookup
 * first obtains the bootstrap handle, which has its own slot.
 */
package taldavo.cli.codec2;

import taldavo.support.ValueSource;

import app.core.CacheFactory;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.shared.runtime.LiteralBootstrap;

public final class ResolutionSites implements ValueSource {

    /**
     * Holds one linking result, either a value or the LinkageError linking raised, which get
     * rethrows each time.
     */
    private static final class LinkageCell {
        /**
         * Slots 0, 2 and 3 hold the call sites for conflictResolution, dependencies and version;
         * slot 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        LinkageCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static LinkageCell keep(int i, Object value, LinkageError error) {
            // compareAndSet keeps only the first result stored, so when two threads race, both
            // return the winner's cell read back by get(i).
            cells.compareAndSet(i, null, new LinkageCell(value, error));
            return cells.get(i);
        }

        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        /**
         * Calls the bootstrap with lookup, name, type and extra argument, and requires a CallSite
         * whose target type equals args[2]. Errors pass through unchanged; other throwables are
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) value).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return value;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap whose first of at least two parameters is a Lookup, then passes its
         * result through an identity handle of class args[2], so invoke casts it to that class.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise, for example, NoSuchMethodException
         * becomes NoSuchMethodError, unlisted kinds become IncompatibleClassChangeError, and the
         * cause is chained.
         */
        static LinkageError failure(ReflectiveOperationException roe) {
            if (roe.getCause() instanceof LinkageError)
                return (LinkageError) roe.getCause();
            LinkageError error = new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException) error = new IllegalAccessError(roe.getMessage());
            if (roe instanceof NoSuchMethodException) error = new NoSuchMethodError(roe.getMessage());
            if (roe instanceof NoSuchFieldException) error = new NoSuchFieldError(roe.getMessage());
            error.initCause(roe.getCause() == null ? roe : roe.getCause());
            return error;
        }

        /**
         * Rethrows t through an unchecked cast, so checked throwables leave the caller unwrapped;
         * it never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t)  throws T {
            throw (T) t;
        }
    }

    @Override
    public final Object get() {
        // Calls conflictResolution, dependencies and version in that order; a linking failure in
        // any of them throws before the chain is built.
        return new cache.CacheEntry(conflictResolution(), new cache.CacheEntry(dependencies(), new cache.CacheEntry(version(), cache.CacheKind.instance)));
    }

    static private CacheFactory conflictResolution() {
        LinkageCell linkage = LinkageCell.cells.get(0);
        if (linkage == null) {
            try {
                // A LinkageError from bootstrapHandle or site is stored in slot 0, so later calls
                // rethrow it.
                linkage = LinkageCell.keep(0, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "conflict_resolution"), null);
            } catch (LinkageError e) {
                linkage = LinkageCell.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the exact type ()CacheFactory, which site already checked against
            // the target.
            return (CacheFactory) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    static private MethodHandle bootstrapHandle() {
        LinkageCell linkage = LinkageCell.cells.get(1);
        if (linkage == null) {
            try {
                // A failed reflective lookup is converted by failure and stored, just like a
                // success.
                linkage = LinkageCell.keep(1, MethodHandles.lookup().findStatic(LiteralBootstrap.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = LinkageCell.keep(1, null, LinkageCell.failure(e));
            } catch (LinkageError e) {
                linkage = LinkageCell.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    static private MethodType bootstrapType() {
        // Lookup, name and MethodType, then one String, matching the four values site passes.
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
    }

    static private MethodType siteType() {
        // No parameters and a CacheFactory result, so each target is invoked with no arguments.
        return MethodType.methodType(CacheFactory.class, new Class<?>[]{});
    }

    static private CacheFactory dependencies() {
        LinkageCell linkage = LinkageCell.cells.get(2);
        if (linkage == null) {
            try {
                // Same linking as conflictResolution, but with slot 2 and the extra argument
                // dependencies.
                linkage = LinkageCell.keep(2, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "dependencies"), null);
            } catch (LinkageError e) {
                linkage = LinkageCell.keep(2, null, e);
            }
        }
        try {
            return (CacheFactory) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    static private CacheFactory version() {
        LinkageCell linkage = LinkageCell.cells.get(3);
        if (linkage == null) {
            try {
                // Slot 3, with the extra argument version.
                linkage = LinkageCell.keep(3, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "version"), null);
            } catch (LinkageError e) {
                linkage = LinkageCell.keep(3, null, e);
            }
        }
        try {
            return (CacheFactory) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
}
