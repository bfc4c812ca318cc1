/*
 * Produces five Symbol values, each by linking a call site through a bootstrap method looked up at
 * runtime and then invoking the site's target. Every accessor passes its own name as the extra
 * string argument, with call name "apply" and type ()Symbol, and list() calls them in a fixed
 * order. Linkage.cells is the shared cache: cells 0 and 2 to 5 hold one call site per accessor,
 * and cell 1 holds the bootstrap handle. A linkage failure is stored in place of the value, so
 * later calls rethrow it instead of linking again.
 */
package taldavo.cli.bootstrap;

import app.core.Symbol;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class OptionsFactory implements taldavo.a.FieldList {
    @Override
    public final Object list() {
        // Nests five g.Cons in the order sources, javadoc, classpath, artifactOptions, common,
        // closed by g.Nil.instance; each accessor links its site on first use.
        return new g.Cons(sources(), new g.Cons(javadoc(), new g.Cons(classpath(), new g.Cons(artifactOptions(),
                new g.Cons(common(), g.Nil.instance)))));
    }

    private static Symbol sources() {
        // An empty cell means the site is not linked yet; two threads may both see null here, and
        // keep() makes them agree on one result.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle() runs only while this cell is empty; if it throws its cached
                // LinkageError, the catch below stores that error in cell 0 as well.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "sources"), null);
            } catch (LinkageError error) {
                // Caching the error means every later call throws this same LinkageError without
                // running the bootstrap again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The (Symbol) cast fixes the call's type as ()Symbol, which must equal siteType(); without
            // the cast invokeExact would throw WrongMethodTypeException.
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // A cached LinkageError thrown by get() is caught here too, so pass() rethrows it
            // unchanged, along with anything the target throws.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The lookup needs a static method named a taking (Lookup, String, MethodType,
                // String) and returning CallSite, the shape bootstrapType() gives.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(org.a.c.F.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException cause) {
                // Reflective failures are turned into a matching LinkageError so they can be
                // cached and rethrown like the other linkage failures.
                linked = Linkage.keep(1, null, Linkage.failure(cause));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
    }

    private static MethodType siteType() {
        return MethodType.methodType(Symbol.class);
    }

    /**
     * Same pattern as sources(), using cell 2 and the name "javadoc"; cell indexes must stay
     * distinct across accessors and below the array's six slots.
     */
    private static Symbol javadoc() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "javadoc"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Symbol classpath() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "classpath"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Symbol artifactOptions() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "artifactOptions"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Symbol common() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "common"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /** Caches each linked call site or handle, or the linkage error it failed with, once per cell. */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);

        /**
         * Holds the CallSite or MethodHandle on success, and null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first writer to a cell wins; a losing thread drops its own result and
            // returns the winner's, so all callers share one site even if the bootstrap ran twice.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        static Object constant(MethodHandle bsm, Object... args) {
            try {
                if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bsm.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object site(MethodHandle bsm, Object... args) {
            try {
                // args arrive as Lookup, name, type, extra string, matching bootstrapType().
                var site = bsm.invokeWithArguments(args);
                if (!(site instanceof CallSite call)) {
                    throw new ClassCastException();
                }
                // args[2] is the requested MethodType; a target of any other type would make the
                // accessors' invokeExact fail, so it is rejected at link time.
                if (!call.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception, while an exception caused by a LinkageError yields that
            // error directly.
            if (thrown.getCause() instanceof LinkageError cause) {
                return cause;
            }
            LinkageError failure = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                failure = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(thrown.getMessage());
            }
            failure.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return failure;
        }

        @SuppressWarnings({"unchecked", "SameNameButDifferent"})
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
