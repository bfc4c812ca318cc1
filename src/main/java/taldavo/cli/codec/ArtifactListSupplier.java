/*
 * Builds a one-element list whose only element is the "artifacts" symbol, which comes from running
 * a bootstrap method handle once and caching the call site it returns. list() calls
 * artifactsSite(), which gets the bootstrap handle through symbolBootstrap(). Both results, or the
 * LinkageError hit while getting them, are stored in the static Linkage.cells array: cell 0 holds
 * the call site and cell 1 the handle. Once a cell is filled, later calls only read it and invoke
 * the cached target.
 */
package taldavo.cli.codec;

import taldavo.a.FieldList;

import app.core.Symbol;

import g.Cons;
import g.Nil;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.a.c.F;

public final class ArtifactListSupplier implements FieldList {
    // Supplies a single-cell list holding the "artifacts" symbol.
    @Override
    public final Object list() {
        return new Cons(artifactsSite(), Nil.instance);
    }

    // Links the "artifacts" symbol literal once, caching the call site or its linkage error.
    private static Symbol artifactsSite() {
        // A null cell means linking has not finished yet; once filled, a cell is never replaced,
        // so this read is the fast path.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The four trailing arguments match bootstrapType(): a Lookup, the name "apply",
                // the expected target type () -> Symbol and the literal "artifacts".
                linked = Linkage.keep(0,
                        Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "apply", symbolType(), "artifacts"), null);
            } catch (LinkageError error) {
                // A failed link is cached too, so every later call rethrows the same error instead
                // of linking again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target type to be exactly () -> Symbol, and Linkage.site has
            // already checked this.
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, so a cached LinkageError or anything the
            // target throws reaches the caller without wrapping.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle symbolBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(F.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure converts the reflective exception into a LinkageError so it fits the
                // cell and get() rethrows it on this and every later call.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType symbolType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Symbol.class, parameters);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet only fills an empty cell; if another thread won, reading back returns
            // its entry, so all threads see one outcome.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the caller's MethodType, here () -> Symbol; this check is what
                // makes the later invokeExact match.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError with the
            // same message and that exception as its cause.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast to T lets a checked throwable leave undeclared; the RuntimeException
         * return type only lets callers write throw before the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
