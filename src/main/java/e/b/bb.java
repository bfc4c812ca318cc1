package e.b;

import app.core.m_2;
import app.view.TraversableOnce;
import app.view.IterableCollection;
import app.view.IterableLike;
import app.view.TraversableCollection;
import app.view.TraversableLike;
import app.view.FoldableLike;

import java.io.Serializable;

/**
 * A view over an aZ. Only length() and b(int) read the wrapped delegate. Every other member either
 * picks an inherited interface default with X.super or re-enters another method on this class, so
 * those defaults always run with this object as the receiver.
 */
public final class bb implements be, bh, O, cc, cw, aX, aZ, u, IterableLike, e.b.c.y, TraversableLike, aW, FoldableLike, TraversableOnce, app.core.D {

    private final aZ a;

    /**
     * Where several interfaces supply a default with the same signature, the X.super form fixes
     * which one runs. Changing the qualifier changes behaviour even though the signature stays the
     * same.
     */
    @Override
    public final bF c(m_2 value) {
        return bh.super.c(value);
    }

    @Override
    public final bF c(y value) {
        return bh.super.c(value);
    }

    @Override
    public final bF d(y value) {
        return bh.super.d(value);
    }

    @Override
    public final bF F(e.n fn) {
        return bh.super.F(fn);
    }

    @Override
    public final bF G(e.n fn) {
        return bh.super.G(fn);
    }

    @Override
    public final bF H(e.n fn) {
        return bh.super.H(fn);
    }

    @Override
    public final bF c(e.b.c.W source) {
        return bh.super.c(source);
    }

    @Override
    public final bF I(e.n fn) {
        return bh.super.I(fn);
    }

    @Override
    public final bF J(e.n fn) {
        return bh.super.J(fn);
    }

    @Override
    public final bF b(n other) {
        return bh.super.b(other);
    }

    @Override
    public final bF V() {
        return bh.super.V();
    }

    @Override
    public final bF q(int length) {
        return bh.super.q(length);
    }

    @Override
    public final bF r(int n) {
        return bh.super.r(n);
    }

    @Override
    public final be W() {
        return bh.super.W();
    }

    /**
     * The folds and reductions taking b_2 are split across bh, O, cc and TraversableLike defaults. Each
     * overload keeps the interface named in its qualifier.
     */
    @Override
    public final Object a(Object identity, e.b.c.b_2 f) {
        return bh.super.a(identity, f);
    }

    @Override
    public final Object b(Object identity, e.b.c.b_2 f) {
        return bh.super.b(identity, f);
    }

    @Override
    public final be b(s that) {
        return bh.super.b(that);
    }

    @Override
    public final be d(e.f.G ev) {
        return bh.super.d(ev);
    }

    @Override
    public final be c(e.n keyFn, e.f.G ev) {
        return bh.super.c(keyFn, ev);
    }

    @Override
    public final al j(int n) {
        return bh.super.j(n);
    }

    @Override
    public final be X() {
        return bh.super.X();
    }

    @Override
    public final String J() {
        return bh.super.J();
    }

    @Override
    public final N m(int n) {
        return O.super.m(n);
    }

    @Override
    public final N n(int n) {
        return O.super.n(n);
    }

    @Override
    public final Object a(n that, e.b.c.b_2 f) {
        return O.super.a(that, f);
    }

    @Override
    public final Object b(e.b.c.b_2 f) {
        return O.super.b(f);
    }

    @Override
    public final al g(int length) {
        return O.super.g(length);
    }

    @Override
    public final N o(int n) {
        return O.super.o(n);
    }

    @Override
    public final N p(int n) {
        return O.super.p(n);
    }

    /**
     * The cast assumes TraversableLike's o_() result is a ca. Any other result throws ClassCastException here.
     */
    @Override
    public final ca aA_() {
        return (ca) TraversableLike.super.o_();
    }

    @Override
    public final String bA_() {
        return cc.super.bA_();
    }

    @Override
    public final String G() {
        return cc.super.G();
    }

    @Override
    public final String K() {
        return cc.super.K();
    }

    @Override
    public final e.b.e.ab U_() {
        return cc.super.U_();
    }

    @Override
    public final Object a(TraversableOnce that, e.b.c.b_2 f) {
        return cc.super.a(that, f);
    }

    @Override
    public final Object b(e.n fn, e.b.c.b_2 f) {
        return cc.super.b(fn, f);
    }

    @Override
    public final Object a(app.core.D eq, e.b.c.b_2 f) {
        return cc.super.a(eq, f);
    }

    @Override
    public final Object c(e.n keyFn, e.b.c.b_2 f) {
        return cc.super.c(keyFn, f);
    }

    @Override
    public final cv g_(e.n fn) {
        return cc.super.g_(fn);
    }

    @Override
    public final ca b(e.n fn) {
        return cc.super.b(fn);
    }

    @Override
    public final ca h_(e.n fn) {
        return cc.super.h_(fn);
    }

    @Override
    public final e.aB n(e.n fn) {
        return cc.super.n(fn);
    }

    @Override
    public final ca N() {
        return cc.super.N();
    }

    @Override
    public final ca c(int begin, int end) {
        return cc.super.c(begin, end);
    }

    @Override
    public final ca x(e.n keyFn) {
        return cc.super.x(keyFn);
    }

    @Override
    public final ca y(e.n keyFn) {
        return cc.super.y(keyFn);
    }

    @Override
    public final e.aB q(e.n keyFn) {
        return cc.super.q(keyFn);
    }

    @Override
    public final e.aB d_(int length) {
        return cc.super.d_(length);
    }

    @Override
    public final Object a(Object identity, e.p ev, e.b.c.b_2 f) {
        return cc.super.a(identity, ev, f);
    }

    @Override
    public final app.delegate.N o(e.n fn) {
        return cc.super.o(fn);
    }

    @Override
    public final e.aB j_(e.n fn) {
        return cc.super.j_(fn);
    }

    @Override
    public final ca z(e.n keyFn) {
        return cc.super.z(keyFn);
    }

    @Override
    public final ca bF_() {
        return cc.super.bF_();
    }

    @Override
    public final String toString() {
        return cc.super.sequenceString();
    }

    @Override
    public final aX bB_() {
        return cw.super.bB_();
    }

    @Override
    public final String q() {
        return cw.super.q();
    }

    @Override
    public final String b_(String separator) {
        return cw.super.b_(separator);
    }

    @Override
    public final String a(String left, String sep, String right) {
        return cw.super.a(left, sep, right);
    }

    /**
     * Goes to the static cw.a with this as the source rather than to an inherited default.
     */
    @Override
    public final StringBuilder a(StringBuilder builder, String left, String sep, String right) {
        return cw.a(this, builder, left, sep, right);
    }

    @Override
    public final e.b.c.s cf_() {
        return aX.super.cf_();
    }

    @Override
    public final aX x_() {
        return aX.super.x_();
    }

    @Override
    public final aX N_() {
        return aZ.super.N_();
    }

    @Override
    public final aX n_(Object newElement) {
        return aZ.super.n_(newElement);
    }

    @Override
    public final e.b.f.h_2 g_() {
        return aZ.super.g_();
    }

    @Override
    public final int l_(int index) {
        return aZ.super.l_(index);
    }

    @Override
    public final boolean h_() {
        return aZ.super.h_();
    }

    @Override
    public final int i() {
        return aZ.super.i();
    }

    @Override
    public final int a(e.n keyFn, int x) {
        return aZ.super.a(keyFn, x);
    }

    @Override
    public final int b(e.n keyFn, int x) {
        return aZ.super.b(keyFn, x);
    }

    @Override
    public final int c(e.n keyFn, int x) {
        return aZ.super.c(keyFn, x);
    }

    @Override
    public final al H() {
        return aZ.super.H();
    }

    @Override
    public final boolean k(Object x) {
        return aZ.super.k(x);
    }

    @Override
    public final boolean a(s that, e.p ev) {
        return aZ.super.a(that, ev);
    }

    @Override
    public final aX az_() {
        return aZ.super.az_();
    }

    @Override
    public final e.b.d.ak I() {
        return aZ.super.I();
    }

    @Override
    public final be b_() {
        return aZ.super.b_();
    }

    @Override
    public final boolean d(int x) {
        return u.super.d(x);
    }

    @Override
    public final int a_(e.n keyFn) {
        return u.super.a_(keyFn);
    }

    @Override
    public final int i_(e.n keyFn) {
        return u.super.i_(keyFn);
    }

    @Override
    public final int j(Object x) {
        return u.super.j(x);
    }

    @Override
    public final int b(Object x, int fromIndex) {
        return u.super.b(x, fromIndex);
    }

    @Override
    public final int c(e.n keyFn) {
        return u.super.c(keyFn);
    }

    /**
     * hashCode and equals both come from u, so they agree. Switching one of them to another
     * interface's default but not the other can break the equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        return u.super.sequenceHash();
    }

    @Override
    public final boolean equals(Object other) {
        return u.super.sameSequence(other);
    }

    @Override
    public final void g(e.n keyFn) {
        IterableLike.super.g(keyFn);
    }

    @Override
    public final boolean h(e.n keyFn) {
        return IterableLike.super.h(keyFn);
    }

    @Override
    public final boolean d(e.n fn) {
        return IterableLike.super.d(fn);
    }

    @Override
    public final app.core.A m_(e.n keyFn) {
        return IterableLike.super.m_(keyFn);
    }

    @Override
    public final Object d(Object init, e.p f) {
        return IterableLike.super.d(init, f);
    }

    @Override
    public final al j_() {
        return IterableLike.super.j_();
    }

    @Override
    public final Object k_() {
        return IterableLike.super.k_();
    }

    @Override
    public final void a(Object x, int start, int length) {
        IterableLike.super.a(x, start, length);
    }

    @Override
    public final boolean a(n that) {
        return IterableLike.super.a(that);
    }

    @Override
    public final e.b.d.aR H_() {
        return IterableLike.super.H_();
    }

    @Override
    public final boolean r_(Object elem) {
        return IterableLike.super.r_(elem);
    }

    @Override
    public final e.b.e.ab L() {
        return e.b.c.y.super.L();
    }

    @Override
    public final Object ci_() {
        return TraversableLike.super.ci_();
    }

    @Override
    public final boolean l_() {
        return TraversableLike.super.l_();
    }

    @Override
    public final Object a(e.n f, boolean isScalaFlatFormat) {
        return TraversableLike.super.a(f, isScalaFlatFormat);
    }

    @Override
    public final app.core.A n_() {
        return TraversableLike.super.n_();
    }

    @Override
    public final Object p_() {
        return TraversableLike.super.p_();
    }

    @Override
    public final Object a(int first, int n, int offset) {
        return TraversableLike.super.a(first, n, offset);
    }

    @Override
    public final Object b(int first, int n) {
        return TraversableLike.super.b(first, n);
    }

    @Override
    public final TraversableCollection q_() {
        return TraversableLike.super.q_();
    }

    @Override
    public final Object a(e.b.c.b_2 f) {
        return TraversableLike.super.a(f);
    }

    @Override
    public final aV w_() {
        return aW.super.w_();
    }

    @Override
    public final app.delegate.C r_() {
        return FoldableLike.super.r_();
    }

    @Override
    public final boolean j() {
        return FoldableLike.super.j();
    }

    @Override
    public final int l(e.n f) {
        return FoldableLike.super.l(f);
    }

    @Override
    public final app.core.A b(app.core.D f) {
        return FoldableLike.super.b(f);
    }

    @Override
    public final Object a(Object initial, e.p f) {
        return FoldableLike.super.a(initial, f);
    }

    @Override
    public final Object b(Object init, e.p f) {
        return FoldableLike.super.b(init, f);
    }

    @Override
    public final Object c(Object init, e.p f) {
        return FoldableLike.super.c(init, f);
    }

    @Override
    public final Object a_(e.p op) {
        return FoldableLike.super.a_(op);
    }

    @Override
    public final Object e(Object x, e.p f) {
        return FoldableLike.super.e(x, f);
    }

    @Override
    public final Object a(e.f.m ev) {
        return FoldableLike.super.a(ev);
    }

    @Override
    public final Object a(e.f.G ev) {
        return FoldableLike.super.a(ev);
    }

    @Override
    public final Object b(e.f.G ev) {
        return FoldableLike.super.b(ev);
    }

    @Override
    public final Object a(e.n from, e.f.G ev) {
        return FoldableLike.super.a(from, ev);
    }

    @Override
    public final void a(app.array.GrowingBuffer b) {
        FoldableLike.super.a(b);
    }

    @Override
    public final void a(Object b, int index) {
        FoldableLike.super.a(b, index);
    }

    @Override
    public final Object a_(e.h.d_2 ev) {
        return FoldableLike.super.a_(ev);
    }

    @Override
    public final app.delegate.C ck_() {
        return FoldableLike.super.ck_();
    }

    @Override
    public final e.b.d.w s_() {
        return FoldableLike.super.s_();
    }

    @Override
    public final app.array.GrowingBuffer t_() {
        return FoldableLike.super.t_();
    }

    @Override
    public final e.b.d.aB u_() {
        return FoldableLike.super.u_();
    }

    @Override
    public final e.b.d.bG p() {
        return FoldableLike.super.p();
    }

    @Override
    public final app.delegate.N a(app.core.P ev) {
        return FoldableLike.super.a(ev);
    }

    @Override
    public final int r() {
        return TraversableOnce.super.r();
    }

    @Override
    public final app.core.D a(e.n left) {
        return app.core.D.super.a(left);
    }

    @Override
    public final e.n aB_() {
        return app.core.D.super.aB_();
    }

    @Override
    public final Object a_(Object x, e.n g) {
        return app.core.D.super.a_(x, g);
    }

    @Override
    public final e.n e_(e.n before) {
        return app.core.D.super.e_(before);
    }

    /**
     * The primitive-specialised apply variants use be's defaults directly. They do not go through
     * apply(Object) or b(int) here.
     */
    @Override
    public final boolean apply$mcZI$sp(int v1) {
        return be.super.apply$mcZI$sp(v1);
    }

    @Override
    public final double apply$mcDI$sp(int v1) {
        return be.super.apply$mcDI$sp(v1);
    }

    @Override
    public final float apply$mcFI$sp(int v1) {
        return be.super.apply$mcFI$sp(v1);
    }

    @Override
    public final int apply$mcII$sp(int v1) {
        return be.super.apply$mcII$sp(v1);
    }

    @Override
    public final long apply$mcJI$sp(int v1) {
        return be.super.apply$mcJI$sp(v1);
    }

    @Override
    public final void apply$mcVI$sp(int v1) {
        be.super.apply$mcVI$sp(v1);
    }

    @Override
    public final e.n compose(e.n g) {
        return be.super.compose(g);
    }

    /**
     * The delegate's own iterator.
     */
    @Override
    public final al S_() {
        return a.S_();
    }

    /**
     * length() and b(int) are the only reads of the delegate.
     */
    @Override
    public final int length() {
        return a.length();
    }

    @Override
    public final Object b(int i) {
        return a.b(i);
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
    public bb(aZ delegate) {
        // throw null raises a NullPointerException here, so a null delegate fails at construction
        // instead of at the first length() or b(int) call.
        if (delegate == null)
            throw null;
        this.a = delegate;
    }

    /**
     * Returns the same default as az_() under the s return type; keep both pointing at the same
     * default.
     */
    @Override
    public final s v_() {
        return aZ.super.az_();
    }

    /**
     * m_() and i_() return aZ's N_(), the same value as N_() above, under narrower return types.
     */
    @Override
    public final TraversableCollection m_() {
        return aZ.super.N_();
    }

    @Override
    public final IterableCollection i_() {
        return aZ.super.N_();
    }

    /**
     * u(), z() and cd_() all return aX's x_(), the same value x_() gives.
     */
    @Override
    public final FoldableLike u() {
        return (FoldableLike) aX.super.x_();
    }

    @Override
    public final TraversableCollection z() {
        return aX.super.x_();
    }

    @Override
    public final IterableCollection cd_() {
        return aX.super.x_();
    }

    /**
     * The Object-typed members from here to m(e.n) repeat cc defaults already exposed above (bF_,
     * z, y, x, N, h_, b) under wider return types.
     */
    @Override
    public final Object o_() {
        return cc.super.bF_();
    }

    @Override
    public final Object i(e.n keyFn) {
        return cc.super.z(keyFn);
    }

    @Override
    public final Object d_(e.n keyFn) {
        return cc.super.y(keyFn);
    }

    @Override
    public final Object p(e.n keyFn) {
        return cc.super.x(keyFn);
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
        return cc.super.N();
    }

    @Override
    public final e.b.c.h_2 r(e.n keyFn) {
        return cc.super.h_(keyFn);
    }

    @Override
    public final Object m(e.n fn) {
        return cc.super.b(fn);
    }

    /**
     * Routes through this.D(f), so k(f) returns the same kind of new bo that D(f) builds.
     */
    @Override
    public final y k(e.n f) {
        return this.D(f);
    }

    /**
     * These forward to the matching method on this, so each pair of return types shares one
     * implementation. b_ uses p, c_ uses o, a_ and m_ use n, f and c use m.
     */
    @Override
    public final Object b_(int length) {
        return this.p(length);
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
    public final ca m_(int n) {
        return this.n(n);
    }

    @Override
    public final Object f(int n) {
        return this.m(n);
    }

    @Override
    public final ca c(int n) {
        return this.m(n);
    }

    /**
     * R_ and Q_ return bh's X() and W() as Object, the same results X() and W() give.
     */
    @Override
    public final Object R_() {
        return bh.super.X();
    }

    /**
     * keyFn and ev are captured, not evaluated: bh.a(this, keyFn, ev) runs only when the lambda is
     * invoked. The intersection cast makes the lambda an m_2, a Serializable and an e.au at once.
     * It can be serialized only if keyFn and ev can. Dropping Serializable from the cast makes it
     * non-serializable.
     */
    @Override
    public final Object b(e.n keyFn, e.f.G ev) {
        return this.c((m_2 & Serializable & e.au) () -> bh.a(this, keyFn, ev));
    }

    @Override
    public final Object c(e.f.G ev) {
        return this.d(ev);
    }

    @Override
    public final Object a(s that) {
        return this.b(that);
    }

    @Override
    public final Object Q_() {
        return bh.super.W();
    }

    /**
     * Each operation has a cv-typed and an ai-typed name with one body. n_ and l use r, o_ and a
     * use q.
     */
    @Override
    public final cv n_(int n) {
        return this.r(n);
    }

    @Override
    public final ai l(int n) {
        return this.r(n);
    }

    @Override
    public final cv o_(int n) {
        return this.q(n);
    }

    @Override
    public final ai a(int n) {
        return this.q(n);
    }

    @Override
    public final ai c(n that) {
        return this.b(that);
    }

    /**
     * The cv/ai pairs from here on each build a new wrapper (bs, br, bp, bo, bn, bi) holding this
     * and the argument. Nothing is cached, and both names of a pair construct the same class.
     */
    @Override
    public final cv A(e.n f) {
        return new bs(this, f);
    }

    @Override
    public final ai w(e.n f) {
        return new bs(this, f);
    }

    @Override
    public final cv B(e.n f) {
        return new br(this, f);
    }

    @Override
    public final ai v(e.n f) {
        return new br(this, f);
    }

    /**
     * source, projection and that are passed to the c and b overloads on this, so both return
     * types share those implementations.
     */
    @Override
    public final cv b(e.b.c.W source) {
        return this.c(source);
    }

    @Override
    public final ai a(e.b.c.W source) {
        return this.c(source);
    }

    @Override
    public final cv C(e.n f) {
        return new bp(this, f);
    }

    @Override
    public final ai u(e.n f) {
        return new bp(this, f);
    }

    @Override
    public final cv D(e.n f) {
        return new bo(this, f);
    }

    @Override
    public final ai t(e.n f) {
        return new bo(this, f);
    }

    @Override
    public final cv E(e.n f) {
        return new bn(this, f);
    }

    @Override
    public final ai s(e.n f) {
        return new bn(this, f);
    }

    @Override
    public final cv b(y projection) {
        return this.c(projection);
    }

    @Override
    public final ai a(y projection) {
        return this.c(projection);
    }

    @Override
    public final cv b(m_2 value) {
        return new bi(this, value);
    }

    @Override
    public final ai a(m_2 value) {
        return new bi(this, value);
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
