/*
 * Produces the symbols for "artifactType" and "force" by invoking call sites that are created on
 * first use through one static bootstrap method and then cached. A shared three-slot atomic array
 * holds the two call sites and the bootstrap handle. Whatever lands first in a slot, a value or a
 * LinkageError, is what every later caller gets. Each site method fetches the handle through
 * bootstrapHandle() before linking, so a failed handle lookup also fails both sites.
 */
package taldavo.cli.bootstrap;

import app.core.Symbol;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Supplies the labels "artifactType" and "force", each linked once through a bootstrap call site. */
public final class ArtifactDefaults implements taldavo.a.FieldList {
    @Override
    public final Object list() {
        // Order is fixed: artifactType first, then force, then g.Nil.instance.
        return new g.Cons(artifactTypeSite(), new g.Cons(forceSite(), g.Nil.instance));
    }

    /**
     * Slot 0 is filled once. A LinkageError from linking, including a BootstrapMethodError from
     * site() or the handle error rethrown by bootstrapHandle(), is stored so that later calls
     * rethrow it without linking again.
     */
    private static Symbol artifactTypeSite() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(0,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "artifactType"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target type to equal siteType(): no arguments, returning Symbol.
            // site() has already checked this.
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            // Throwables from the target leave unwrapped, checked ones included.
            throw CallSiteLinkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up the static method a on org.a.c.F with the four-parameter bootstrap
                // type; both call sites share this one handle.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(org.a.c.F.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException cause) {
                // A failed lookup is converted once and cached, so every later get() on slot 1
                // rethrows that same error.
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(cause));
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The order matches the arguments passed to site(): lookup, name, site type, label.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType siteType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Symbol.class, parameters);
    }

    private static Symbol forceSite() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(2,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", siteType(), "force"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(2, null, error);
            }
        }
        try {
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    private static final class CallSiteLinkage {
        /**
         * Slot 0 is the artifactType site, slot 1 the bootstrap handle and slot 2 the force site;
         * null means the slot is not yet linked.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(3);

        final Object value;
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first writer fills a slot. A thread that loses the race reads back the winner's
         * entry, so all callers share one site or one error.
         */
        static CallSiteLinkage keep(int index, Object bootstrap, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinkage(bootstrap, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * arguments[2] is the site type. A result that is not a CallSite, or whose target has
         * another type, raises an exception that the catch wraps in BootstrapMethodError, while
         * Errors pass through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object linked = bootstrap.invokeWithArguments(arguments);
                if (!(linked instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) linked).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return linked;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Example: a NoSuchMethodException without a cause becomes a NoSuchMethodError with the
         * same message and the exception itself as its cause. One already caused by a LinkageError
         * yields that error, and other kinds become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * T is inferred as unchecked at the call, so a checked Throwable is rethrown without a
         * throws clause. It never returns, and the return type lets callers write throw pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
