package e.b;

import app.core.m_2;
import app.view.B;
import app.view.J;
import app.view.L;
import app.view.bT;
import app.view.bV;
import app.view.bX;

import java.io.Serializable;

/**
 * A view over an IndexedSeq. Only length() and b(int) read the wrapped delegate. Every other member either
 * picks an inherited interface default with X.super or re-enters another method on this class, so
 * those defaults always run with this object as the receiver.
 */
public final class DelegatingSeqView implements DelegatedSeqView, DelegatedSeqViewOps, SeqSegmentOps, SeqViewLike, SeqPrintable, OrderedCollection, IndexedSeq, IndexedSearch, L, e.b.c.CompanionOps, bV, ParallelSource, bX, B, app.core.D {

    private final IndexedSeq delegate;

    /**
     * Where several interfaces supply a default with the same signature, the X.super form fixes
     * which one runs. Changing the qualifier changes behaviour even though the signature stays the
     * same.
     */
    @Override
    public final TransformedSeqView c(m_2 forced) {
        return DelegatedSeqViewOps.super.c(forced);
    }

    @Override
    public final TransformedSeqView c(ConcatSource suffix) {
        return DelegatedSeqViewOps.super.c(suffix);
    }

    @Override
    public final TransformedSeqView d(ConcatSource prefix) {
        return DelegatedSeqViewOps.super.d(prefix);
    }

    @Override
    public final TransformedSeqView F(e.n fn) {
        return DelegatedSeqViewOps.super.F(fn);
    }

    @Override
    public final TransformedSeqView G(e.n fn) {
        return DelegatedSeqViewOps.super.G(fn);
    }

    @Override
    public final TransformedSeqView H(e.n fn) {
        return DelegatedSeqViewOps.super.H(fn);
    }

    @Override
    public final TransformedSeqView c(e.b.c.SliceRange range) {
        return DelegatedSeqViewOps.super.c(range);
    }

    @Override
    public final TransformedSeqView I(e.n fn) {
        return DelegatedSeqViewOps.super.I(fn);
    }

    @Override
    public final TransformedSeqView J(e.n fn) {
        return DelegatedSeqViewOps.super.J(fn);
    }

    @Override
    public final TransformedSeqView b(Walkable other) {
        return DelegatedSeqViewOps.super.b(other);
    }

    @Override
    public final TransformedSeqView V() {
        return DelegatedSeqViewOps.super.V();
    }

    @Override
    public final TransformedSeqView q(int n) {
        return DelegatedSeqViewOps.super.q(n);
    }

    @Override
    public final TransformedSeqView r(int n) {
        return DelegatedSeqViewOps.super.r(n);
    }

    @Override
    public final DelegatedSeqView W() {
        return DelegatedSeqViewOps.super.W();
    }

    /**
     * The folds and reductions taking CollectionBuilders are split across DelegatedSeqViewOps, SeqSegmentOps, SeqViewLike and bV defaults. Each
     * overload keeps the interface named in its qualifier.
     */
    @Override
    public final Object a(Object x, e.b.c.CollectionBuilders factory) {
        return DelegatedSeqViewOps.super.a(x, factory);
    }

    @Override
    public final Object b(Object x, e.b.c.CollectionBuilders factory) {
        return DelegatedSeqViewOps.super.b(x, factory);
    }

    @Override
    public final DelegatedSeqView b(OrderedElements that) {
        return DelegatedSeqViewOps.super.b(that);
    }

    @Override
    public final DelegatedSeqView d(e.f.ObjectOrdering order) {
        return DelegatedSeqViewOps.super.d(order);
    }

    @Override
    public final DelegatedSeqView c(e.n keyFn, e.f.ObjectOrdering order) {
        return DelegatedSeqViewOps.super.c(keyFn, order);
    }

    @Override
    public final ObjectIterator j(int n) {
        return DelegatedSeqViewOps.super.j(n);
    }

    @Override
    public final DelegatedSeqView X() {
        return DelegatedSeqViewOps.super.X();
    }

    @Override
    public final String J() {
        return DelegatedSeqViewOps.super.J();
    }

    @Override
    public final SeqSlice m(int n) {
        return SeqSegmentOps.super.m(n);
    }

    @Override
    public final SeqSlice n(int n) {
        return SeqSegmentOps.super.n(n);
    }

    @Override
    public final Object a(Walkable that, e.b.c.CollectionBuilders factory) {
        return SeqSegmentOps.super.a(that, factory);
    }

    @Override
    public final Object b(e.b.c.CollectionBuilders factory) {
        return SeqSegmentOps.super.b(factory);
    }

    @Override
    public final ObjectIterator g(int size) {
        return SeqSegmentOps.super.g(size);
    }

    @Override
    public final SeqSlice o(int n) {
        return SeqSegmentOps.super.o(n);
    }

    @Override
    public final SeqSlice p(int n) {
        return SeqSegmentOps.super.p(n);
    }

    /**
     * The cast assumes bV's o_() result is a LazyCollection. Any other result throws ClassCastException here.
     */
    @Override
    public final LazyCollection aA_() {
        return (LazyCollection) bV.super.o_();
    }

    @Override
    public final String bA_() {
        return SeqViewLike.super.bA_();
    }

    @Override
    public final String G() {
        return SeqViewLike.super.G();
    }

    @Override
    public final String K() {
        return SeqViewLike.super.K();
    }

    @Override
    public final e.b.e.CollectingBuilder U_() {
        return SeqViewLike.super.U_();
    }

    @Override
    public final Object a(B that, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.a(that, factory);
    }

    @Override
    public final Object b(e.n fn, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.b(fn, factory);
    }

    @Override
    public final Object a(app.core.D function, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.a(function, factory);
    }

    @Override
    public final Object c(e.n function, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.c(function, factory);
    }

    @Override
    public final OrderedLazyView g_(e.n fn) {
        return SeqViewLike.super.g_(fn);
    }

    @Override
    public final LazyCollection b(e.n fn) {
        return SeqViewLike.super.b(fn);
    }

    @Override
    public final LazyCollection h_(e.n fn) {
        return SeqViewLike.super.h_(fn);
    }

    @Override
    public final e.aB n(e.n fn) {
        return SeqViewLike.super.n(fn);
    }

    @Override
    public final LazyCollection N() {
        return SeqViewLike.super.N();
    }

    @Override
    public final LazyCollection c(int begin, int end) {
        return SeqViewLike.super.c(begin, end);
    }

    @Override
    public final LazyCollection x(e.n predicate) {
        return SeqViewLike.super.x(predicate);
    }

    @Override
    public final LazyCollection y(e.n predicate) {
        return SeqViewLike.super.y(predicate);
    }

    @Override
    public final e.aB q(e.n predicate) {
        return SeqViewLike.super.q(predicate);
    }

    @Override
    public final e.aB d_(int n) {
        return SeqViewLike.super.d_(n);
    }

    @Override
    public final Object a(Object initial, e.p op, e.b.c.CollectionBuilders factory) {
        return SeqViewLike.super.a(initial, op, factory);
    }

    @Override
    public final app.delegate.PersistentMap o(e.n fn) {
        return SeqViewLike.super.o(fn);
    }

    @Override
    public final e.aB j_(e.n fn) {
        return SeqViewLike.super.j_(fn);
    }

    @Override
    public final LazyCollection z(e.n predicate) {
        return SeqViewLike.super.z(predicate);
    }

    @Override
    public final LazyCollection bF_() {
        return SeqViewLike.super.bF_();
    }

    @Override
    public final String toString() {
        return SeqViewLike.super.sequenceString();
    }

    @Override
    public final OrderedCollection bB_() {
        return SeqPrintable.super.bB_();
    }

    @Override
    public final String q() {
        return SeqPrintable.super.q();
    }

    @Override
    public final String b_(String separator) {
        return SeqPrintable.super.b_(separator);
    }

    @Override
    public final String a(String left, String sep, String right) {
        return SeqPrintable.super.a(left, sep, right);
    }

    /**
     * Goes to the static SeqPrintable.addStringTo with this as the source rather than to an inherited default.
     */
    @Override
    public final app.array.bY a(app.array.bY builder, String left, String sep, String right) {
        return SeqPrintable.addStringTo(this, builder, left, sep, right);
    }

    @Override
    public final e.b.c.CollectionCompanion cf_() {
        return OrderedCollection.super.cf_();
    }

    @Override
    public final OrderedCollection x_() {
        return OrderedCollection.super.x_();
    }

    @Override
    public final OrderedCollection N_() {
        return IndexedSeq.super.N_();
    }

    @Override
    public final OrderedCollection n_(Object repr) {
        return IndexedSeq.super.n_(repr);
    }

    @Override
    public final e.b.f.IntRangeSeq g_() {
        return IndexedSeq.super.g_();
    }

    @Override
    public final int l_(int n) {
        return IndexedSeq.super.l_(n);
    }

    @Override
    public final boolean h_() {
        return IndexedSeq.super.h_();
    }

    @Override
    public final int i() {
        return IndexedSeq.super.i();
    }

    @Override
    public final int a(e.n predicate, int from) {
        return IndexedSeq.super.a(predicate, from);
    }

    @Override
    public final int b(e.n predicate, int from) {
        return IndexedSeq.super.b(predicate, from);
    }

    @Override
    public final int c(e.n predicate, int end) {
        return IndexedSeq.super.c(predicate, end);
    }

    @Override
    public final ObjectIterator H() {
        return IndexedSeq.super.H();
    }

    @Override
    public final boolean k(Object x) {
        return IndexedSeq.super.k(x);
    }

    @Override
    public final boolean a(OrderedElements that, e.p test) {
        return IndexedSeq.super.a(that, test);
    }

    @Override
    public final OrderedCollection az_() {
        return IndexedSeq.super.az_();
    }

    @Override
    public final e.b.d.CollectionView I() {
        return IndexedSeq.super.I();
    }

    @Override
    public final DelegatedSeqView b_() {
        return IndexedSeq.super.b_();
    }

    @Override
    public final boolean d(int index) {
        return IndexedSearch.super.d(index);
    }

    @Override
    public final int a_(e.n predicate) {
        return IndexedSearch.super.a_(predicate);
    }

    @Override
    public final int i_(e.n predicate) {
        return IndexedSearch.super.i_(predicate);
    }

    @Override
    public final int j(Object x) {
        return IndexedSearch.super.j(x);
    }

    @Override
    public final int b(Object x, int fromIndex) {
        return IndexedSearch.super.b(x, fromIndex);
    }

    @Override
    public final int c(e.n predicate) {
        return IndexedSearch.super.c(predicate);
    }

    /**
     * hashCode and equals both come from IndexedSearch, so they agree. Switching one of them to another
     * interface's default but not the other can break the equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        return IndexedSearch.super.sequenceHash();
    }

    @Override
    public final boolean equals(Object other) {
        return IndexedSearch.super.sameSequence(other);
    }

    @Override
    public final void g(e.n action) {
        L.super.g(action);
    }

    @Override
    public final boolean h(e.n predicate) {
        return L.super.h(predicate);
    }

    @Override
    public final boolean d(e.n fn) {
        return L.super.d(fn);
    }

    @Override
    public final app.core.A m_(e.n predicate) {
        return L.super.m_(predicate);
    }

    @Override
    public final Object d(Object init, e.p op) {
        return L.super.d(init, op);
    }

    @Override
    public final ObjectIterator j_() {
        return L.super.j_();
    }

    @Override
    public final Object k_() {
        return L.super.k_();
    }

    @Override
    public final void a(Object array, int start, int len) {
        L.super.a(array, start, len);
    }

    @Override
    public final boolean a(Walkable that) {
        return L.super.a(that);
    }

    @Override
    public final e.b.d.StrictSeq H_() {
        return L.super.H_();
    }

    @Override
    public final boolean r_(Object elem) {
        return L.super.r_(elem);
    }

    @Override
    public final e.b.e.CollectingBuilder L() {
        return e.b.c.CompanionOps.super.L();
    }

    @Override
    public final Object ci_() {
        return bV.super.ci_();
    }

    @Override
    public final boolean l_() {
        return bV.super.l_();
    }

    @Override
    public final Object a(e.n predicate, boolean isFlipped) {
        return bV.super.a(predicate, isFlipped);
    }

    @Override
    public final app.core.A n_() {
        return bV.super.n_();
    }

    @Override
    public final Object p_() {
        return bV.super.p_();
    }

    @Override
    public final Object a(int from, int until, int delta) {
        return bV.super.a(from, until, delta);
    }

    @Override
    public final Object b(int from, int until) {
        return bV.super.b(from, until);
    }

    @Override
    public final bT q_() {
        return bV.super.q_();
    }

    @Override
    public final Object a(e.b.c.CollectionBuilders factory) {
        return bV.super.a(factory);
    }

    @Override
    public final ParallelCopy w_() {
        return ParallelSource.super.w_();
    }

    @Override
    public final app.delegate.ImmutableList r_() {
        return bX.super.r_();
    }

    @Override
    public final boolean j() {
        return bX.super.j();
    }

    @Override
    public final int l(e.n f) {
        return bX.super.l(f);
    }

    @Override
    public final app.core.A b(app.core.D function) {
        return bX.super.b(function);
    }

    @Override
    public final Object a(Object initial, e.p op) {
        return bX.super.a(initial, op);
    }

    @Override
    public final Object b(Object init, e.p op) {
        return bX.super.b(init, op);
    }

    @Override
    public final Object c(Object init, e.p op) {
        return bX.super.c(init, op);
    }

    @Override
    public final Object a_(e.p op) {
        return bX.super.a_(op);
    }

    @Override
    public final Object e(Object x, e.p op) {
        return bX.super.e(x, op);
    }

    @Override
    public final Object a(e.f.ObjectNumeric numeric) {
        return bX.super.a(numeric);
    }

    @Override
    public final Object a(e.f.ObjectOrdering order) {
        return bX.super.a(order);
    }

    @Override
    public final Object b(e.f.ObjectOrdering order) {
        return bX.super.b(order);
    }

    @Override
    public final Object a(e.n key, e.f.ObjectOrdering order) {
        return bX.super.a(key, order);
    }

    @Override
    public final void a(app.array.W to) {
        bX.super.a(to);
    }

    @Override
    public final void a(Object array, int start) {
        bX.super.a(array, start);
    }

    @Override
    public final Object a_(e.h.ClassTag type) {
        return bX.super.a_(type);
    }

    @Override
    public final app.delegate.ImmutableList ck_() {
        return bX.super.ck_();
    }

    @Override
    public final e.b.d.VectorSeq s_() {
        return bX.super.s_();
    }

    @Override
    public final app.array.W t_() {
        return bX.super.t_();
    }

    @Override
    public final e.b.d.ImmutableKeySet u_() {
        return bX.super.u_();
    }

    @Override
    public final e.b.d.StrictVector p() {
        return bX.super.p();
    }

    @Override
    public final app.delegate.PersistentMap a(app.core.P evidence) {
        return bX.super.a(evidence);
    }

    @Override
    public final int r() {
        return B.super.r();
    }

    @Override
    public final app.core.D a(e.n after) {
        return app.core.D.super.a(after);
    }

    @Override
    public final e.n aB_() {
        return app.core.D.super.aB_();
    }

    @Override
    public final Object a_(Object x, e.n fallback) {
        return app.core.D.super.a_(x, fallback);
    }

    @Override
    public final e.n e_(e.n action) {
        return app.core.D.super.e_(action);
    }

    /**
     * The primitive-specialised apply variants use DelegatedSeqView's defaults directly. They do not go through
     * apply(Object) or b(int) here.
     */
    @Override
    public final boolean apply$mcZI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcZI$sp(v1);
    }

    @Override
    public final double apply$mcDI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcDI$sp(v1);
    }

    @Override
    public final float apply$mcFI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcFI$sp(v1);
    }

    @Override
    public final int apply$mcII$sp(int v1) {
        return DelegatedSeqView.super.apply$mcII$sp(v1);
    }

    @Override
    public final long apply$mcJI$sp(int v1) {
        return DelegatedSeqView.super.apply$mcJI$sp(v1);
    }

    @Override
    public final void apply$mcVI$sp(int v1) {
        DelegatedSeqView.super.apply$mcVI$sp(v1);
    }

    @Override
    public final e.n compose(e.n before) {
        return DelegatedSeqView.super.compose(before);
    }

    /**
     * The delegate's own iterator.
     */
    @Override
    public final ObjectIterator S_() {
        return delegate.S_();
    }

    /**
     * length() and b(int) are the only reads of the delegate.
     */
    @Override
    public final int length() {
        return delegate.length();
    }

    @Override
    public final Object b(int i) {
        return delegate.b(i);
    }

    /**
     * Each call builds a new app.core.H from this and g; nothing is cached.
     */
    @Override
    public final e.n andThen(e.n g) {
        return new app.core.H(this, g);
    }

    /**
     * The argument goes through org.a.c.F.f before d, so A_ accepts any Object and returns d's
     * answer for the converted value.
     */
    @Override
    public final boolean A_(Object x) {
        return this.d(org.a.c.F.f(x));
    }

    /**
     * The delegate is kept as given and is never replaced, since the field is final.
     */
    public DelegatingSeqView(IndexedSeq delegate) {
        // throw null raises a NullPointerException here, so a null delegate fails at construction
        // instead of at the first length() or b(int) call.
        if (delegate == null)
            throw null;
        this.delegate = delegate;
    }

    /**
     * Returns the same default as az_() under the s return type; keep both pointing at the same
     * default.
     */
    @Override
    public final OrderedElements v_() {
        return IndexedSeq.super.az_();
    }

    /**
     * m_() and i_() return IndexedSeq's N_(), the same value as N_() above, under narrower return types.
     */
    @Override
    public final bT m_() {
        return IndexedSeq.super.N_();
    }

    @Override
    public final J i_() {
        return IndexedSeq.super.N_();
    }

    /**
     * u(), z() and cd_() all return OrderedCollection's x_(), the same value x_() gives.
     */
    @Override
    public final bX u() {
        return (bX) OrderedCollection.super.x_();
    }

    @Override
    public final bT z() {
        return OrderedCollection.super.x_();
    }

    @Override
    public final J cd_() {
        return OrderedCollection.super.x_();
    }

    /**
     * The Object-typed members from here to m(e.n) repeat SeqViewLike defaults already exposed above (bF_,
     * z, y, x, N, h_, b) under wider return types.
     */
    @Override
    public final Object o_() {
        return SeqViewLike.super.bF_();
    }

    @Override
    public final Object i(e.n predicate) {
        return SeqViewLike.super.z(predicate);
    }

    @Override
    public final Object d_(e.n predicate) {
        return SeqViewLike.super.y(predicate);
    }

    @Override
    public final Object p(e.n predicate) {
        return SeqViewLike.super.x(predicate);
    }

    /**
     * Calls this.c(begin, end) so the result goes through the final override above and cannot
     * drift from it.
     */
    @Override
    public final Object a_(int begin, int end) {
        return this.c(begin, end);
    }

    @Override
    public final Object cj_() {
        return SeqViewLike.super.N();
    }

    @Override
    public final e.b.c.WithFilter r(e.n predicate) {
        return SeqViewLike.super.h_(predicate);
    }

    @Override
    public final Object m(e.n fn) {
        return SeqViewLike.super.b(fn);
    }

    /**
     * Routes through this.D(f), so k(f) returns the same kind of new DroppedWhileSeqView that D(f) builds.
     */
    @Override
    public final ConcatSource k(e.n f) {
        return this.D(f);
    }

    /**
     * These forward to the matching method on this, so each pair of return types shares one
     * implementation. b_ uses p, c_ uses o, a_ and m_ use n, f and c use m.
     */
    @Override
    public final Object b_(int n) {
        return this.p(n);
    }

    @Override
    public final Object c_(int n) {
        return this.o(n);
    }

    @Override
    public final Object a_(int n) {
        return this.n(n);
    }

    @Override
    public final LazyCollection m_(int n) {
        return this.n(n);
    }

    @Override
    public final Object f(int n) {
        return this.m(n);
    }

    @Override
    public final LazyCollection c(int n) {
        return this.m(n);
    }

    /**
     * R_ and Q_ return DelegatedSeqViewOps's X() and W() as Object, the same results X() and W() give.
     */
    @Override
    public final Object R_() {
        return DelegatedSeqViewOps.super.X();
    }

    /**
     * keyFn and order are captured, not evaluated: DelegatedSeqViewOps.sortedBy(this, keyFn, order) runs only when the lambda is
     * invoked. The intersection cast makes the lambda an m_2, a Serializable and an e.au at once.
     * It can be serialized only if keyFn and order can. Dropping Serializable from the cast makes it
     * non-serializable.
     */
    @Override
    public final Object b(e.n keyFn, e.f.ObjectOrdering order) {
        return this.c((m_2 & Serializable & e.au) () -> DelegatedSeqViewOps.sortedBy(this, keyFn, order));
    }

    @Override
    public final Object c(e.f.ObjectOrdering order) {
        return this.d(order);
    }

    @Override
    public final Object a(OrderedElements that) {
        return this.b(that);
    }

    @Override
    public final Object Q_() {
        return DelegatedSeqViewOps.super.W();
    }

    /**
     * Each operation has an OrderedLazyView-typed and an IndexedLazyView-typed name with one body. n_ and l use r, o_ and a
     * use q.
     */
    @Override
    public final OrderedLazyView n_(int n) {
        return this.r(n);
    }

    @Override
    public final IndexedLazyView l(int n) {
        return this.r(n);
    }

    @Override
    public final OrderedLazyView o_(int n) {
        return this.q(n);
    }

    @Override
    public final IndexedLazyView a(int n) {
        return this.q(n);
    }

    @Override
    public final IndexedLazyView c(Walkable that) {
        return this.b(that);
    }

    /**
     * The OrderedLazyView/IndexedLazyView pairs from here on each build a new wrapper (MappedSeqView,
     * FlatMappedSeqView, FilteredSeqView, DroppedWhileSeqView, TakenWhileSeqView, ForcedSeqView) holding this
     * and the argument. Nothing is cached, and both names of a pair construct the same class.
     */
    @Override
    public final OrderedLazyView A(e.n f) {
        return new MappedSeqView(this, f);
    }

    @Override
    public final IndexedLazyView w(e.n f) {
        return new MappedSeqView(this, f);
    }

    @Override
    public final OrderedLazyView B(e.n f) {
        return new FlatMappedSeqView(this, f);
    }

    @Override
    public final IndexedLazyView v(e.n f) {
        return new FlatMappedSeqView(this, f);
    }

    /**
     * range, suffix and that are passed to the c and b overloads on this, so both return
     * types share those implementations.
     */
    @Override
    public final OrderedLazyView b(e.b.c.SliceRange range) {
        return this.c(range);
    }

    @Override
    public final IndexedLazyView a(e.b.c.SliceRange range) {
        return this.c(range);
    }

    @Override
    public final OrderedLazyView C(e.n f) {
        return new FilteredSeqView(this, f);
    }

    @Override
    public final IndexedLazyView u(e.n f) {
        return new FilteredSeqView(this, f);
    }

    @Override
    public final OrderedLazyView D(e.n f) {
        return new DroppedWhileSeqView(this, f);
    }

    @Override
    public final IndexedLazyView t(e.n f) {
        return new DroppedWhileSeqView(this, f);
    }

    @Override
    public final OrderedLazyView E(e.n f) {
        return new TakenWhileSeqView(this, f);
    }

    @Override
    public final IndexedLazyView s(e.n f) {
        return new TakenWhileSeqView(this, f);
    }

    @Override
    public final OrderedLazyView b(ConcatSource suffix) {
        return this.c(suffix);
    }

    @Override
    public final IndexedLazyView a(ConcatSource suffix) {
        return this.c(suffix);
    }

    @Override
    public final OrderedLazyView b(m_2 forced) {
        return new ForcedSeqView(this, forced);
    }

    @Override
    public final IndexedLazyView a(m_2 forced) {
        return new ForcedSeqView(this, forced);
    }

    /**
     * The argument is converted with org.a.c.F.f and passed to b, so applying this object as a
     * function gives the same result as calling b with the converted value.
     */
    @Override
    public final Object apply(Object v1) {
        return this.b(org.a.c.F.f(v1));
    }
}
