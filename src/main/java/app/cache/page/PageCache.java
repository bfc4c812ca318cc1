/*
 * Wraps a single Delegate and exposes it as backing store, storage and loader, while presenting it
 * through the many view interfaces the class implements. Size, key lookup and iteration go
 * straight to the delegate. Most of the other methods forward to a default method of one named
 * interface. The constructor registers the instance with Base once the delegate is in place, and
 * one ProcessingContext can be stored and read back through a volatile field.
 */
package app.cache.page;

import app.Env;
import app.core.Function;
import app.core.Holder;
import app.Indirect;
import app.Key;
import app.core.MatchError;
import app.core.Pair;
import app.core.ProcessingContext;
import app.Sentinel;
import app.Supplier;
import app.view.BackingStore;
import app.view.Counted;
import app.view.Identity;
import app.view.Listing;
import app.view.Loadable;
import app.view.Loader;
import app.view.Lookup;
import app.view.Navigation;
import app.view.Node;
import app.view.RecordView;
import app.view.Source;
import app.view.Storage;
import app.view.array.ArrayRef;
import app.view.common.Container;
import app.view.common.Descriptor;
import app.view.common.KeyType;
import app.view.common.Navigable;
import app.view.common.Probe;
import app.view.common.Query;
import app.view.delegate.Delegate;
import app.view.delegate.DelegateFactory;
import app.view.delegate.Handler;
import app.view.delegate.Mapper;
import app.view.model.Base;
import app.view.model.Cell;
import app.view.model.Fallback;
import app.view.model.Filter;
import app.view.model.Group;
import app.view.model.Mapping;
import app.view.model.Order;
import app.view.model.Rank;
import app.view.model.Result;
import app.view.model.Segment;
import app.view.model.Selection;

/**
 * The overrides that call Interface.super pick which interface's default method runs, which Java
 * requires whenever two implemented interfaces supply a default with the same signature.
 */
public final class PageCache implements Holder, Named, Base, Mapping, Container, Paged, Identity,
        Counted, Navigable, Lookup {
    /**
     * Final and set only in the constructor; the three store getters all return this same object,
     * so the Delegate must be usable as BackingStore, Storage and Loader.
     */
    private final Delegate store;

    /**
     * Volatile, so a context set by one thread is seen by later reads on other threads; transient,
     * so Java serialization skips it.
     */
    private transient volatile ProcessingContext cachedValue;

    /**
     * Nothing is held here; each call asks Handlers.INSTANCE.createDefault(), the same call
     * PageCacheFactory.createHandler makes.
     */
    @Override
    public final Fallback getDefaultHandler() {
        return Handlers.INSTANCE.createDefault();
    }

    /**
     * getBackingStore, getStorage and getLoader hand out one shared delegate, so a change made
     * through any of them is visible through the others.
     */
    @Override
    public final BackingStore getBackingStore() {
        return store;
    }

    @Override
    public final Storage getStorage() {
        return store;
    }

    @Override
    public final Loader getLoader() {
        return store;
    }

    /**
     * PageCacheFactory.newPageCache uses this constructor, so factory-made caches run on
     * DelegateFactory.defaultDelegate().
     */
    public PageCache() {
        this(DelegateFactory.defaultDelegate());
    }

    public PageCache(final Delegate delegate) {
        this.store = delegate;
        // Runs after store is assigned, so anything Base.attach reads from this instance finds the
        // delegate already set.
        Base.attach(this);
    }

    /**
     * The result is a separate PageCache over the delegate returned by store.open(pair), so it
     * starts with no cached context of its own.
     */
    @Override
    public final Loadable wrap(final Pair pair) {
        return new PageCache(store.open(pair));
    }

    /**
     * Returns null until setCachedValue has been called on this instance.
     */
    @Override
    public final ProcessingContext getCachedValue() {
        return cachedValue;
    }

    @Override
    public final void setCachedValue(final ProcessingContext context) {
        cachedValue = context;
    }

    /**
     * Every PageCache reports the one shared factory singleton as its key type.
     */
    @Override
    public final KeyType getKeyType() {
        return PageCacheFactory.INSTANCE;
    }

    /**
     * The size is read once here, so the iterator is given the delegate's count at the moment it
     * is created.
     */
    @Override
    public final Rank createIterator() {
        return new PageIterator(this, store.getMapper(), store.size());
    }

    @Override
    public final Key lookup(final Object key) {
        return store.lookup(key);
    }

    @Override
    public final int size() {
        return store.size();
    }

    /**
     * Only two key shapes are accepted. An Indirect supplies its own value, which must be a
     * Fallback or the cast throws ClassCastException. Sentinel.NONE means "use the supplied
     * fallback". For example, resolve(Sentinel.NONE, f) returns f, while any other key that is not
     * an Indirect raises MatchError.
     */
    @Override
    public final Fallback resolve(final Key key, final Fallback fallback) {
        final Fallback resolved;
        if (key instanceof Indirect) {
            resolved = (Fallback) ((Indirect) key).value();
        } else {
            if (!Sentinel.NONE.equals(key)) {
                throw new MatchError(key);
            }
            resolved = fallback;
        }
        return resolved;
    }

    /**
     * Reuses Container's defaultFallback default, the same call the defaultFallback override makes
     * further down.
     */
    @Override
    public final ArrayRef getOwner() {
        return Container.super.defaultFallback();
    }

    /**
     * Calls this class's own mapSegment override, so the work ends up in Base.super.mapSegment.
     */
    @Override
    public final Object getPage(final Function function) {
        return mapSegment(function);
    }

    /**
     * Uses the same default as segmentView(), so both return the same kind of view.
     */
    @Override
    public final RecordView getKeys() {
        return Base.super.segmentView();
    }

    /**
     * Uses the same default as rest().
     */
    @Override
    public final Object getValues() {
        return Base.super.rest();
    }

    /**
     * Uses the same default as order().
     */
    @Override
    public final Listing getMapper() {
        return Base.super.order();
    }

    /**
     * Uses the same default as rank().
     */
    @Override
    public final Listing getRank() {
        return Mapping.super.rank();
    }

    /**
     * Uses the same Paged default as source(); only the declared return type differs.
     */
    @Override
    public final Source getSource() {
        return Paged.super.source();
    }

    @Override
    public final String label() {
        return Named.super.label();
    }

    @Override
    public final Descriptor descriptor() {
        return Paged.super.descriptor();
    }

    /**
     * hashCode and equals both come from Identity, so the two stay consistent with each other.
     */
    @Override
    public final int hashCode() {
        return Identity.super.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        return Identity.super.equals(o);
    }

    @Override
    public final int count() {
        return Counted.super.count();
    }

    @Override
    public final String toString() {
        return Base.super.toString();
    }

    @Override
    public final boolean isOrdered() {
        return Base.super.isOrdered();
    }

    @Override
    public final boolean isFinite() {
        return Base.super.isFinite();
    }

    @Override
    public final Object peek() {
        return Base.super.peek();
    }

    @Override
    public final Mapper toMapper() {
        return Base.super.toMapper();
    }

    @Override
    public final Object apply(final Object o) {
        return Mapping.super.apply(o);
    }

    @Override
    public final Object applyOrSupply(final Object o, final Supplier supplier) {
        return Mapping.super.applyOrSupply(o, supplier);
    }

    @Override
    public final Object transform(final Object o) {
        return Mapping.super.transform(o);
    }

    /**
     * Uses Container's default, like the fallback methods, while the segment methods use Base's.
     */
    @Override
    public final ArrayRef arrayRef() {
        return Container.super.arrayRef();
    }

    @Override
    public final Navigation navigate(final Function function) {
        return Navigable.super.navigate(function);
    }

    @Override
    public final Pair getChild(final Function function) {
        return Navigable.super.getChild(function);
    }

    @Override
    public final PageSource source() {
        return Paged.super.source();
    }

    @Override
    public final Handler handler() {
        return Base.super.handler();
    }

    @Override
    public final Listing baseListing() {
        return Base.super.baseListing();
    }

    @Override
    public final ProcessingContext context() {
        return Base.super.context();
    }

    @Override
    public final Segment segment() {
        return Base.super.segment();
    }

    /**
     * Goes to Base's default and does not touch cachedValue; setCachedValue is the only method in
     * this class that writes that field.
     */
    @Override
    public final void bindContext(final ProcessingContext processingContext) {
        Base.super.bindContext(processingContext);
    }

    @Override
    public final Group groupFrom(final Supplier supplier) {
        return Base.super.groupFrom(supplier);
    }

    @Override
    public final Object supply(final Supplier supplier) {
        return Base.super.supply(supplier);
    }

    @Override
    public final boolean sameAs(final Object o) {
        return Base.super.sameAs(o);
    }

    @Override
    public final Object evaluate(final Object o, final Env env) {
        return Base.super.evaluate(o, env);
    }

    @Override
    public final Object accumulate(final Object o, final Env env) {
        return Base.super.accumulate(o, env);
    }

    @Override
    public final Object combine(final Function function, final Probe probe) {
        return Base.super.combine(function, probe);
    }

    @Override
    public final boolean check(final Function function) {
        return Base.super.check(function);
    }

    @Override
    public final Probe probe(final Probe probe) {
        return Base.super.probe(probe);
    }

    @Override
    public final Group group() {
        return Base.super.group();
    }

    @Override
    public final Segment rest() {
        return Base.super.rest();
    }

    @Override
    public final Order order() {
        return Base.super.order();
    }

    @Override
    public final Segment segmentView() {
        return Base.super.segmentView();
    }

    @Override
    public final boolean isStrict() {
        return Base.super.isStrict();
    }

    @Override
    public final Result filter(final Filter filter) {
        return Base.super.filter(filter);
    }

    @Override
    public final ProcessingContext contextFrom(final Supplier supplier) {
        return Base.super.contextFrom(supplier);
    }

    @Override
    public final Cell query(final Query query) {
        return Base.super.query(query);
    }

    @Override
    public final Fallback baseFallback() {
        return Container.super.baseFallback();
    }

    @Override
    public final Fallback defaultFallback() {
        return Container.super.defaultFallback();
    }

    /**
     * getPage also ends here, so changing this override changes getPage as well.
     */
    @Override
    public final Segment mapSegment(final Function function) {
        return Base.super.mapSegment(function);
    }

    @Override
    public final boolean isPlain() {
        return Base.super.isPlain();
    }

    @Override
    public final Segment segmentAt(final int n) {
        return Base.super.segmentAt(n);
    }

    @Override
    public final Segment segmentOf(final Function function) {
        return Base.super.segmentOf(function);
    }

    @Override
    public final boolean matchesNode(final Node node) {
        return Base.super.matchesNode(node);
    }

    /**
     * accepts and includes both use Mapping's defaults, so they share its membership rules.
     */
    @Override
    public final boolean accepts(final Object o) {
        return Mapping.super.accepts(o);
    }

    @Override
    public final boolean includes(final Object o) {
        return Mapping.super.includes(o);
    }

    @Override
    public final Object valueAt(final Node node, final Probe probe) {
        return Base.super.valueAt(node, probe);
    }

    @Override
    public final void visit(final Function function) {
        Base.super.visit(function);
    }

    @Override
    public final Object collect(final Probe probe) {
        return Base.super.collect(probe);
    }

    @Override
    public final Object gather(final Probe probe) {
        return Base.super.gather(probe);
    }

    @Override
    public final Selection select(final ArrayRef arrayRef) {
        return Base.super.select(arrayRef);
    }

    /**
     * getRank also calls this default, so the two methods return the same result.
     */
    @Override
    public final Rank rank() {
        return Mapping.super.rank();
    }

    /**
     * The only method resolved through Lookup's default; the other fallback methods use
     * Container's.
     */
    @Override
    public final Fallback fallback() {
        return Lookup.super.fallback();
    }
}
