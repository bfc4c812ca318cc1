/*
 * Lazily builds, once per holder, a record codec for an "artifacts" field and hands it out through
 * getPipeline(). Three members are filled in on demand: settings; then resolver, which embeds
 * settings; then pipeline, which receives resolver as a deferred supplier that reads it only when
 * used. Each member is built under the holder's lock and marked done with a bit in initFlags, and
 * unlocked readers check that bit first. The "artifacts" symbols come from call sites cached
 * statically and shared by all holders. The ResolveStep codecs read this holder's context and
 * repositories when they decode.
 */
package taldavo.cli.codec;

import app.fetch.CodecBuilder;

import taldavo.a.FieldList;

import app.core.Predef;
import app.core.au;
import app.core.Symbol;
import e.i.Repositories;
import app.core.m_2;
import app.core.y;

import g.Ready;
import g.FieldName;
import g.Labelled;
import g.Later;

import java.io.Serializable;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.a.c.F;

public final class ArtifactPipelineHolder implements au {
    // Bits 1, 2 and 4 mark settings, resolver and pipeline as initialised.
    private volatile byte initFlags;
    private a.ComposedCodec settings;

    private final a.ComposedCodec loadSettings() {
        synchronized (this) {
            // The bit is rechecked under the lock so two threads never build the same member; the
            // lock is reentrant, so loadResolver() can call loadSettings() while holding it.
            if ((initFlags & 1) == 0) {
                this.settings = a.Codecs.instance.list(a.Codecs.instance.json());
                initFlags |= 1;
            }
        }

        return this.settings;
    }

    private a.a.FieldChain resolver;

    private final a.a.FieldChain loadResolver() {
        synchronized (this) {
            if ((initFlags & 2) == 0) {
                // The field name comes from call-site cell 0, and settings is built first if its
                // bit is still clear.
                this.resolver = a.a.FieldChainBuilder.instance.field(FieldName.of(artifactsSiteA()),
                        Ready.of((initFlags & 1) == 0 ? this.loadSettings() : this.settings),
                        a.a.FieldChainBuilder.instance.empty());
                initFlags |= 2;
            }
        }

        return this.resolver;
    }

    private a.a.RecordCodec pipeline;

    private final a.a.RecordCodec buildPipeline() {
        synchronized (this) {
            if ((initFlags & 4) == 0) {
                new ArtifactListSupplier();
                // The codec keeps this holder so that decoding reaches this instance's context and
                // repositories.
                ResolveStepCodec stepCodec = new ResolveStepCodec(this);
                FieldList base = g.a.Labels.instance.empty();
                FieldName.of(artifactsSiteB());
                g.FieldCodec codec = Labelled.of(stepCodec, g.a.Labels.field(base), Predef.INSTANCE.conforms());
                FieldList keyed = g.Defaults.of(new g.Cons(y.a, g.Nil.instance));
                new ResolveStepCodecAlt(this);
                FieldList combined = g.OptionDefaults.of(keyed, g.OptionConversion.field(g.OptionConversion.empty()));

                // The intersection cast makes the lambda serializable as well as an m_2 and an au.
                // The lambda rereads bit 2 on each call, so the resolver is built the first time
                // the supplier is used, not here.
                this.pipeline = a.a.CodecBinder.bind(CodecBuilder.instance.build(codec, combined,
                                Later.of((m_2 & Serializable & au) () -> (initFlags & 2) == 0 ? loadResolver() : resolver)),
                        a.a.CodecContext.instance.provider());
                // The bit is set only after pipeline is assigned; if building throws, the bit
                // stays clear and the next getPipeline() tries again.
                initFlags |= 4;
            }
        }

        return this.pipeline;
    }

    public final a.a.RecordCodec getPipeline() {
        // Reads the volatile flags first, so the lock is taken only until the pipeline exists.
        return (initFlags & 4) == 0 ? buildPipeline() : pipeline;
    }

    private final ArtifactContext context;

    public final ArtifactContext getContext() {
        return this.context;
    }

    /**
     * ResolveStepCodec and ResolveStepCodecAlt read this field directly each time they decode.
     */
    public final Repositories repositories;

    public ArtifactPipelineHolder(ArtifactContext context, Repositories repositories) {
        if (context == null) {
            // Throwing null raises NullPointerException, so context is never null; repositories is
            // stored without a check.
            throw null;
        } else {
            this.context = context;

            this.repositories = repositories;
        }
    }

    // Links the "artifacts" symbol literal once, caching the call site or its linkage error.
    private static Symbol artifactsSiteA() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Cell 0 is linked through the bootstrap handle kept in cell 1, the same handle
                // that artifactsSiteB() uses.
                linked = Linkage.keep(0,
                        Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "apply", symbolType(), "artifacts"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target type to be exactly () -> Symbol, and Linkage.site has
            // already checked this.
            return (Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle symbolBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(F.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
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

    /**
     * Uses its own cell 2, so it holds a call site separate from the one in artifactsSiteA(),
     * built with the same arguments.
     */
    private static Symbol artifactsSiteB() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "apply", symbolType(), "artifacts"), null);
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

    private static final class Linkage {
        /**
         * Three cells: 0 and 2 hold the call sites of artifactsSiteA() and artifactsSiteB(), and 1
         * holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // The first thread to install an entry wins and the others get that entry back, so all
            // threads use one linkage per cell.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // A cached linkage error is thrown again on every use, as the same instance.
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
                // The target must have exactly the requested type, or invokeExact in the callers
                // would throw.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Wrapping in BootstrapMethodError keeps every failure a LinkageError, which is
                // the only type the callers catch and cache.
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
            // A cause that is already a LinkageError is returned as is. Otherwise the error type
            // follows the reflective exception's type, and any other type becomes
            // IncompatibleClassChangeError.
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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The throwable leaves unchanged and undeclared; callers write throw before the call
            // so the method visibly ends there.
            throw (T) thrown;
        }
    }
}
