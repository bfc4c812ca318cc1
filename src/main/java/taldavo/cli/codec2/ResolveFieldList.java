/*
 * Supplies a FieldList of three Symbols, each read from a call site that is linked on first use
 * through a bootstrap method looked up as static a on F. Each site method reads its slot in
 * Linkage.cells. If the slot is empty, it links and stores the CallSite or the LinkageError via
 * keep, and then it invokes the target. Slot 1 caches the bootstrap handle that the three sites
 * share. A cached failure is rethrown on every later call instead of being retried.
 */
package taldavo.cli.codec2;

import taldavo.a.FieldList;

import app.core.Symbol;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.a.c.F;

public final class ResolveFieldList implements FieldList {
    @Override
    public final Object list() {
        // Three entries in the order coord, files, dependencies, ending in g.Nil.instance.
        return new g.Cons(siteCoord(), new g.Cons(siteFiles(), new g.Cons(siteDependencies(), g.Nil.instance)));
    }

    // Caches linked call sites and the bootstrap handle, one cell each
    private static final class Linkage {
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Slots: 0 coord, 1 bootstrap handle, 2 files, 3 dependencies; a null slot means not
         * linked yet.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);

        /**
         * compareAndSet fills only an empty slot, so racing threads all get back the first Linkage
         * stored, and a losing thread's own site or error is dropped.
         */
        private static Linkage keep(int ordinal, Object value, LinkageError error) {
            cells.compareAndSet(ordinal, null, new Linkage(value, error));
            return cells.get(ordinal);
        }

        /**
         * Rethrowing the cached error makes a failed link fail the same way on each call.
         */
        private Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * Accepts the bootstrap result only if it is a CallSite whose target type equals
         * staticArgs[2], the MethodType argument, here ()Symbol; staticArgs are lookup, name, type
         * and field name.
         */
        private static Object site(MethodHandle bsm, Object... staticArgs) {
            try {
                CallSite cs;
                Object instance = bsm.invokeWithArguments(staticArgs);
                if (instance instanceof CallSite) {
                    cs = (CallSite) instance;
                } else {
                    throw new ClassCastException();
                }
                if (cs.getTarget().type().equals(staticArgs[2])) {
                    return cs;
                } else {
                    throw new WrongMethodTypeException();
                }
            } catch (Error ex) {
                throw ex;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Needs a bootstrap with Lookup as the first of at least two parameters, and converts its
         * result to the class in staticArgs[2] through an identity handle.
         */
        private static Object constant(MethodHandle bsm, Object... staticArgs) {
            try {
                if (bsm.type().parameterCount() >= 2 && bsm.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)staticArgs[2]).invoke(bsm.invokeWithArguments(staticArgs));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error ex) {
                throw ex;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Example: findStatic throwing a NoSuchMethodException with no cause yields a
         * NoSuchMethodError with the same message and that exception as its cause; a cause that is
         * already a LinkageError is returned as is.
         */
        private static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError)
                return (LinkageError) ex.getCause();
            LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException)
                err = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)
                err = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)
                err = new NoSuchFieldError(ex.getMessage());
            err.initCause(ex.getCause() == null ? ex : ex.getCause());
            return err;
        }

        /**
         * Rethrows any throwable, checked ones too, without declaring it, because T is erased; it
         * never returns, and the return type only lets callers write throw pass(t).
         */
        private static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T)ex;
        }
    }

    /**
     * Failures from findStatic are converted by failure; a LinkageError, such as a class that
     * cannot load, is cached as thrown.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                MethodHandle bsm = MethodHandles.lookup().findStatic(F.class, "a", bootstrapType());
                linked = Linkage.keep(1, bsm, null);
            } catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError err) {
                linked = Linkage.keep(1, null, err);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
    }

    private static MethodType factoryType() {
        return MethodType.methodType(Symbol.class);
    }

    /**
     * Links with field name coord into slot 0; if bootstrapHandle() throws its cached error, the
     * catch stores that error in slot 0 as well.
     */
    private static Symbol siteCoord() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "coord");
                linked = Linkage.keep(0, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(0, null, err);
            }
        }
        try {
            // The (Symbol) cast gives the call the exact type ()Symbol that the site was checked against.
            // Without it, invokeExact throws WrongMethodTypeException.
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same steps as siteCoord, with slot 2 and field name files.
     */
    private static Symbol siteFiles() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "files");
                linked = Linkage.keep(2, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(2, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same steps, with slot 3 and field name dependencies.
     */
    private static Symbol siteDependencies() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "dependencies");
                linked = Linkage.keep(3, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(3, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

}
