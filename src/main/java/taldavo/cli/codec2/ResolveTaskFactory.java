/*
 * Builds, lazily and once per instance, a graph of codecs whose entry point is getResult(). Each
 * build method takes the instance lock, rechecks its bit in the volatile initFlags, builds its
 * field and then sets the bit; callers read the bit first and skip the lock once it is set.
 * getResult builds conflictResult, which binds conflictTask. That task describes a record of
 * conflict_resolution, dependencies and version, and it defers its field step through g.Later;
 * that step in turn reaches cacheStage, resultTask and the coord, files and dependencies record.
 * The Symbols come from call sites linked once per class in the static Linkage.cells.
 */
package taldavo.cli.codec2;

import app.json.KeyCodecs;
import app.fetch.CodecFunctions;
import app.json.Codec;

import taldavo.a.FieldList;

import app.core.Predef;
import app.core.au;
import app.core.Symbol;
import app.core.m_2;

import g.Ready;
import g.FieldName;

import java.io.Serializable;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.a.c.F;

/**
 * Codec fields belong to each instance, while the Symbols they use are cached statically and
 * shared by all instances.
 */
public final class ResolveTaskFactory implements au {
    // One bit per lazily built field, see the Init_ constants
    private volatile int initFlags;
    private Codec repository;
    private Codec defaultRepo;
    private Codec altRepo;
    private Codec pinnedRepo;
    private a.a.FieldLoaders resolveStep;
    private CodecFunctions resolveTask;
    private a.a.BoundRecordCodec resultTask;
    private Codec cacheStage;
    private a.a.FieldLoaders conflictStep;
    private CodecFunctions conflictTask;
    private a.a.BoundRecordCodec conflictResult;
    /**
     * The recheck inside the lock stops two threads that both saw the bit clear from building
     * twice; callers outside the lock test the bit first, as getDefaultRepo shows.
     */
    private Codec buildRepository() {
        synchronized (this) {
            if ((initFlags & Init_repository) == 0) {
                repository = a.Codecs.instance.project(KeyCodecs.INSTANCE.string(), a.Codecs.instance.string());
                // Setting the bit after the field is written means a reader who sees the bit also
                // sees repository.
                initFlags |= Init_repository;
            }
        }
        return repository;
    }
    private Codec buildDefaultRepo() {
        synchronized (this) {
            if ((initFlags & Init_defaultRepo) == 0) {
                defaultRepo = a.Codecs.instance.string();
                initFlags |= Init_defaultRepo;
            }
        }
        return defaultRepo;
    }
    /**
     * With the bit set, the field is returned without locking; otherwise buildDefaultRepo does the
     * locked, checked build. Both field steps use it, for coord and for version.
     */
    private Codec getDefaultRepo() {
        if ((initFlags & Init_defaultRepo) == 0) {
            return buildDefaultRepo();
        }
        return defaultRepo;
    }
    private Codec buildAltRepo() {
        synchronized (this) {
            if ((initFlags & Init_altRepo) == 0) {
                // Used only as the files codec in resolveStep.
                altRepo = a.Codecs.instance.module(a.Codecs.instance.list(a.Codecs.instance.pair(a.Codecs.instance.string(), a.Codecs.instance.string())));
                initFlags |= Init_altRepo;
            }
        }
        return altRepo;
    }
    private Codec buildPinnedRepo() {
        synchronized (this) {
            if ((initFlags & Init_pinnedRepo) == 0) {
                // Used only as the dependencies codec in resolveStep.
                pinnedRepo = a.Codecs.instance.artifact(a.Codecs.instance.string());
                initFlags |= Init_pinnedRepo;
            }
        }
        return pinnedRepo;
    }
    /**
     * Calls other build methods while holding the lock, which works because Java monitors are
     * reentrant. The entries pair coord with the default repo, files with altRepo and dependencies
     * with pinnedRepo, ending in a.a.FieldChains.builder.empty().
     */
    private a.a.FieldLoaders buildResolveStep() {
        synchronized (this) {
            if ((initFlags & Init_resolveStep) == 0) {
                // Arguments are evaluated left to right, so the coord symbol and the default repo
                // are obtained before files and dependencies; a linking failure throws before the
                // bit is set, leaving the step unbuilt for a later call, though the failing site
                // keeps its cached error.
                resolveStep = a.a.FieldChains.builder.field(
                    FieldName.of(siteCoord()),
                    Ready.of(getDefaultRepo()), 
                    a.a.FieldChains.builder.field(
                        FieldName.of(siteFiles()),
                        Ready.of(((initFlags & Init_altRepo) == 0 ? buildAltRepo() : altRepo)), 
                        a.a.FieldChains.builder.field(
                            FieldName.of(siteDependencies()),
                            Ready.of(((initFlags & Init_pinnedRepo) == 0 ? buildPinnedRepo() : pinnedRepo)), 
                            a.a.FieldChains.builder.empty()
                        )
                    )
                );
                initFlags |= Init_resolveStep;
            }
        }
        return resolveStep;
    }
    private CodecFunctions buildResolveTask() {
        synchronized (this) {
            if ((initFlags & Init_resolveTask) == 0) {
                new ResolveFieldList();
                // Generic codec handed to g.Labelled.of together with the key chain built below.
                NamedEntryCodec generic = new NamedEntryCodec();
                // nilKeys starts the key chain; each FieldName.of call below discards its result
                // but still links the site in slot 4, 5 or 6, so a linking failure stops the build
                // before that key step.
                FieldList nilKeys = g.a.Labels.instance.empty();
                // The site calls run in reverse field order: dependencies, files, then coord. Each
                // is followed by one g.a.Labels.field step, starting from nilKeys.
                FieldName.of(siteDependencies2());
                FieldList dependenciesKeys = g.a.Labels.field(nilKeys);
                FieldName.of(siteFiles2());
                FieldList filesKeys = g.a.Labels.field(dependenciesKeys);
                FieldName.of(siteCoord2());
                // labelled joins the generic codec with the key chain grown from empty by three
                // Labels.field steps.
                g.FieldCodec labelled = g.Labelled.of(generic, g.a.Labels.field(filesKeys), Predef.INSTANCE.conforms());
                // One e.None.INSTANCE entry per field, three in all, ending in g.Nil.instance. Keys,
                // defaults, options and step entries all count three.
                FieldList defaults = g.Defaults.of(new g.Cons(e.None.INSTANCE, new g.Cons(e.None.INSTANCE, new g.Cons(e.None.INSTANCE, g.Nil.instance))));
                new ProjectNodeCodec();
                // options pairs defaults with one OptionConversion.field step per field on top of
                // OptionConversion.empty().
                FieldList options = g.OptionDefaults.of(defaults, g.OptionConversion.field(g.OptionConversion.field(g.OptionConversion.field(g.OptionConversion.empty()))));
                // Wrapping the step in g.Later keeps this method from building resolveStep; the
                // lambda, cast to m_2, Serializable and au together, checks the bit when it runs
                // and calls buildResolveStep, which takes the lock again, only if the step is
                // still unbuilt.
                resolveTask = a.a.RecordCodecs.builder.build(labelled, options, g.Later.of((m_2 & Serializable & au) () ->
                        ((initFlags & Init_resolveStep) == 0 ? buildResolveStep() : resolveStep)));
                // The bit is set only after the build succeeds, so an exception above leaves
                // resolveTask unset, and the next call runs the whole build again.
                initFlags |= Init_resolveTask;
            }
        }
        return resolveTask;
    }
    /**
     * Binds resolveTask, building it first if its bit is clear, with the provider from
     * a.a.CodecContext.instance; only cacheStage uses the result.
     */
    private a.a.BoundRecordCodec buildResultTask() {
        synchronized (this) {
            if ((initFlags & Init_resultTask) == 0) {
                resultTask = a.a.SiteCodecBinder.bind(Ready.of(((initFlags & Init_resolveTask) == 0 ? buildResolveTask() : resolveTask)), a.a.CodecContext.instance.provider());
                initFlags |= Init_resultTask;
            }
        }
        return resultTask;
    }
    private Codec buildCacheStage() {
        synchronized (this) {
            if ((initFlags & Init_cacheStage) == 0) {
                // A module of a list holding a deferred codec over resultTask, which is built here
                // if needed; DeferredCodecs.of gets null as its first argument. It serves as the
                // dependencies codec in conflictStep.
                cacheStage = a.Codecs.instance.module(a.Codecs.instance.list(a.DeferredCodecs.instance.of(null, Ready.of(((initFlags & Init_resultTask) == 0 ? buildResultTask() : resultTask)))));
                initFlags |= Init_cacheStage;
            }
        }
        return cacheStage;
    }
    private a.a.FieldLoaders buildConflictStep() {
        synchronized (this) {
            if ((initFlags & Init_conflictStep) == 0) {
                // Left-to-right evaluation fixes the build order: conflict_resolution site,
                // repository, dependencies site, cacheStage (and through it resultTask and
                // resolveTask), version site, then default repo.
                conflictStep = a.a.FieldChains.builder.field(
                    FieldName.of(siteConflictResolution()),
                    Ready.of(((initFlags & Init_repository) == 0 ? buildRepository() : repository)), 
                    a.a.FieldChains.builder.field(
                        FieldName.of(siteDependencies3()),
                        Ready.of(((initFlags & Init_cacheStage) == 0 ? buildCacheStage() : cacheStage)), 
                        a.a.FieldChains.builder.field(
                            FieldName.of(siteVersion()),
                            Ready.of(getDefaultRepo()), 
                            a.a.FieldChains.builder.empty()
                        )
                    )
                );
                initFlags |= Init_conflictStep;
            }
        }
        return conflictStep;
    }
    /**
     * Mirrors buildResolveTask: ProjectNodeCodec is the generic codec, the sites in slots 10, 11
     * and 12 give the version, dependencies and conflict_resolution keys in that order, and
     * g.Later defers conflictStep.
     */
    private CodecFunctions buildConflictTask() {
        synchronized (this) {
            if ((initFlags & Init_conflictTask) == 0) {
                new ResolutionSites();
                ProjectNodeCodec generic = new ProjectNodeCodec();
                FieldList nilKeys = g.a.Labels.instance.empty();
                FieldName.of(siteVersion2());
                FieldList versionKeys = g.a.Labels.field(nilKeys);
                FieldName.of(siteDependencies4());
                FieldList dependenciesKeys = g.a.Labels.field(versionKeys);
                FieldName.of(siteConflictResolution2());
                g.FieldCodec labelled = g.Labelled.of(generic, g.a.Labels.field(dependenciesKeys), Predef.INSTANCE.conforms());
                FieldList defaults = g.Defaults.of(new g.Cons(e.None.INSTANCE, new g.Cons(e.None.INSTANCE, new g.Cons(e.None.INSTANCE, g.Nil.instance))));
                new ModuleNodeCodec();
                FieldList options = g.OptionDefaults.of(defaults, g.OptionConversion.field(g.OptionConversion.field(g.OptionConversion.field(g.OptionConversion.empty()))));
                // Deferring conflictStep keeps getResult from building repository, cacheStage and
                // the resolve chain until the Later value is taken.
                conflictTask = a.a.RecordCodecs.builder.build(labelled, options, g.Later.of((m_2 & Serializable & au) () ->
                        ((initFlags & Init_conflictStep) == 0 ? buildConflictStep() : conflictStep)));
                initFlags |= Init_conflictTask;
            }
        }
        return conflictTask;
    }
    /**
     * Binds conflictTask the same way buildResultTask binds resolveTask.
     */
    private a.a.BoundRecordCodec buildConflictResult() {
        synchronized (this) {
            if ((initFlags & Init_conflictResult) == 0) {
                conflictResult = a.a.SiteCodecBinder.bind(Ready.of(((initFlags & Init_conflictTask) == 0 ? buildConflictTask() : conflictTask)), a.a.CodecContext.instance.provider());
                initFlags |= Init_conflictResult;
            }
        }
        return conflictResult;
    }
    /**
     * Trace of a first call on a new instance: bit 0x800 is clear, so buildConflictResult runs,
     * finds bit 0x400 clear, and builds conflictTask, linking slots 10 to 12 if needed. It then
     * binds that task and sets 0x800; later calls return conflictResult after one volatile read.
     */
    public final a.a.BoundRecordCodec getResult() {
        return ((initFlags & Init_conflictResult) == 0 ? buildConflictResult() : conflictResult);
    }

    /**
     * Each constant is a distinct single bit in initFlags, one per lazily built field.
     */
    private static final int Init_repository = 0x00000001;
    private static final int Init_defaultRepo = 0x00000004;
    private static final int Init_altRepo = 0x00000008;
    private static final int Init_pinnedRepo = 0x00000010;
    private static final int Init_resolveStep = 0x00000020;
    private static final int Init_resolveTask = 0x00000040;
    private static final int Init_resultTask = 0x00000080;
    private static final int Init_cacheStage = 0x00000100;
    private static final int Init_conflictStep = 0x00000200;
    private static final int Init_conflictTask = 0x00000400;
    private static final int Init_conflictResult = 0x00000800;

    // Caches linked call sites and the bootstrap handle, one cell each
    private static final class Linkage {
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Slots: 0 coord, 1 bootstrap handle, 2 files, 3 dependencies, 4 dependencies, 5 files, 6
         * coord, 7 conflict_resolution, 8 dependencies, 9 version, 10 version, 11 dependencies, 12
         * conflict_resolution; a repeated name still gets its own call site from its own bootstrap
         * call.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);

        /**
         * The first Linkage stored wins a race, and every caller returns that one.
         */
        private static Linkage keep(int ordinal, Object value, LinkageError error) {
            cells.compareAndSet(ordinal, null, new Linkage(value, error));
            return cells.get(ordinal);
        }

        /**
         * A cached failure is rethrown on each call and never relinked.
         */
        private Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * The target type must equal staticArgs[2], the factoryType() passed by each site method;
         * non-Error failures are wrapped as BootstrapMethodError.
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
         * Converts the bootstrap result to the class in staticArgs[2]; only bootstraps with Lookup
         * as the first of two or more parameters are accepted.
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
         * Falls back to IncompatibleClassChangeError for a reflective exception that is none of
         * the three handled subtypes.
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
         * Erasure lets this throw checked exceptions undeclared; it never returns.
         */
        private static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T)ex;
        }
    }

    /**
     * Every site method calls this inside its try, so a cached bootstrap failure is also stored
     * into the calling site's slot.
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

    /**
     * Matches the four arguments each site passes: lookup, apply, factoryType() and a field name.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
    }

    /**
     * Sites take no arguments and return Symbol. invokeExact must therefore be called with no
     * arguments and cast to Symbol. Without the cast the call type would be ()Object, and invokeExact
     * would throw WrongMethodTypeException.
     */
    private static MethodType factoryType() {
        return MethodType.methodType(Symbol.class);
    }

    /**
     * Slot 0, field name coord; used by buildResolveStep.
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
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 2, files; used by buildResolveStep.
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
     * Slot 3, dependencies; used by buildResolveStep.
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

    /**
     * Slot 4, dependencies; the first key step in buildResolveTask.
     */
    private static Symbol siteDependencies2() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "dependencies");
                linked = Linkage.keep(4, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(4, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 5, files; the second key step in buildResolveTask.
     */
    private static Symbol siteFiles2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "files");
                linked = Linkage.keep(5, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(5, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 6, coord; the last key before g.Labelled.of in buildResolveTask.
     */
    private static Symbol siteCoord2() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "coord");
                linked = Linkage.keep(6, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(6, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7, conflict_resolution; the first field in buildConflictStep, paired with repository.
     */
    private static Symbol siteConflictResolution() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "conflict_resolution");
                linked = Linkage.keep(7, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(7, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 8, dependencies; paired with cacheStage in buildConflictStep.
     */
    private static Symbol siteDependencies3() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "dependencies");
                linked = Linkage.keep(8, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(8, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 9, version; paired with the default repo in buildConflictStep.
     */
    private static Symbol siteVersion() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "version");
                linked = Linkage.keep(9, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(9, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 10, version; the first key step in buildConflictTask.
     */
    private static Symbol siteVersion2() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "version");
                linked = Linkage.keep(10, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(10, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 11, dependencies; the second key step in buildConflictTask.
     */
    private static Symbol siteDependencies4() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "dependencies");
                linked = Linkage.keep(11, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(11, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 12, conflict_resolution; the last key before g.Labelled.of in buildConflictTask.
     */
    private static Symbol siteConflictResolution2() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(), "apply", factoryType(), "conflict_resolution");
                linked = Linkage.keep(12, site, null);
            } catch (LinkageError err) {
                linked = Linkage.keep(12, null, err);
            }
        }
        try {
            return (Symbol) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

}
