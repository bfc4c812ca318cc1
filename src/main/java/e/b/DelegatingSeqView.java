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
 * A view over an aZ. Only length() and b(int) read the wrapped delegate. Every other member either
 * picks an inherited interface default with X.super or re-enters another method on this class, so
 * those defaults always run with this object as the receiver.
 */
public final class DelegatingSeqView implements be, bh, O, cc, cw, aX, aZ, u, L, e.b.c.y, bV, aW, bX, B, app.core.D {

    private final aZ delegate;

    /**
     * Where several interfaces supply a default with the same signature, the X.super form fixes
     * which one runs. Changing the qualifier changes behaviour even though the signature stays the
     * same.
     */
    @Override
    public final bF c(m_2 forced) {
        return bh.super.c(forced);
    }

    @Override
    public final bF c(y suffix) {
        return bh.super.c(suffix);
    }

    @Override
    public final bF d(y prefix) {
        return bh.super.d(prefix);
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
    public final bF c(e.b.c.W range) {
        return bh.super.c(range);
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
    public final bF q(int n) {
        return bh.super.q(n);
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
     * The folds and reductions taking b_2 are split across bh, O, cc and bV defaults. Each
     * overload keeps the interface named in its qualifier.
     */
    @Override
    public final Object a(Object x, e.b.c.b_2 factory) {
        return bh.super.a(x, factory);
    }

    @Override
    public final Object b(Object x, e.b.c.b_2 factory) {
        return bh.super.b(x, factory);
    }

    @Override
    public final be b(s that) {
        return bh.super.b(that);
    }

    @Override
    public final be d(e.f.G order) {
        return bh.super.d(order);
    }

    @Override
    public final be c(e.n keyFn, e.f.G order) {
        return bh.super.c(keyFn, order);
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
    public final Object a(n that, e.b.c.b_2 factory) {
        return O.super.a(that, factory);
    }

    @Override
    public final Object b(e.b.c.b_2 factory) {
        return O.super.b(factory);
    }

    @Override
    public final al g(int size) {
        return O.super.g(size);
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
     * The cast assumes bV's o_() result is a ca. Any other result throws ClassCastException here.
     */
    @Override
    public final ca aA_() {
        return (ca) bV.super.o_();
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
    public final Object a(B that, e.b.c.b_2 factory) {
        return cc.super.a(that, factory);
    }

    @Override
    public final Object b(e.n fn, e.b.c.b_2 factory) {
        return cc.super.b(fn, factory);
    }

    @Override
    public final Object a(app.core.D function, e.b.c.b_2 factory) {
        return cc.super.a(function, factory);
    }

    @Override
    public final Object c(e.n function, e.b.c.b_2 factory) {
        return cc.super.c(function, factory);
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
    public final ca x(e.n predicate) {
        return cc.super.x(predicate);
    }

    @Override
    public final ca y(e.n predicate) {
        return cc.super.y(predicate);
    }

    @Override
    public final e.aB q(e.n predicate) {
        return cc.super.q(predicate);
    }

    @Override
    public final e.aB d_(int n) {
        return cc.super.d_(n);
    }

    @Override
    public final Object a(Object initial, e.p op, e.b.c.b_2 factory) {
        return cc.super.a(initial, op, factory);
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
    public final ca z(e.n predicate) {
        return cc.super.z(predicate);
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
    public final app.array.bY a(app.array.bY builder, String left, String sep, String right) {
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
    public final aX n_(Object repr) {
        return aZ.super.n_(repr);
    }

    @Override
    public final e.b.f.h_2 g_() {
        return aZ.super.g_();
    }

    @Override
    public final int l_(int n) {
        return aZ.super.l_(n);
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
    public final int a(e.n predicate, int from) {
        return aZ.super.a(predicate, from);
    }

    @Override
    public final int b(e.n predicate, int from) {
        return aZ.super.b(predicate, from);
    }

    @Override
    public final int c(e.n predicate, int end) {
        return aZ.super.c(predicate, end);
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
    public final boolean a(s that, e.p test) {
        return aZ.super.a(that, test);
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
    public final boolean d(int index) {
        return u.super.d(index);
    }

    @Override
    public final int a_(e.n predicate) {
        return u.super.a_(predicate);
    }

    @Override
    public final int i_(e.n predicate) {
        return u.super.i_(predicate);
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
    public final int c(e.n predicate) {
        return u.super.c(predicate);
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
    public final al j_() {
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
    public final boolean a(n that) {
        return L.super.a(that);
    }

    @Override
    public final e.b.d.aR H_() {
        return L.super.H_();
    }

    @Override
    public final boolean r_(Object elem) {
        return L.super.r_(elem);
    }

    @Override
    public final e.b.e.ab L() {
        return e.b.c.y.super.L();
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
    public final Object a(e.b.c.b_2 factory) {
        return bV.super.a(factory);
    }

    @Override
    public final aV w_() {
        return aW.super.w_();
    }

    @Override
    public final app.delegate.C r_() {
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
    public final Object a(e.f.m numeric) {
        return bX.super.a(numeric);
    }

    @Override
    public final Object a(e.f.G order) {
        return bX.super.a(order);
    }

    @Override
    public final Object b(e.f.G order) {
        return bX.super.b(order);
    }

    @Override
    public final Object a(e.n key, e.f.G order) {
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
    public final Object a_(e.h.d_2 type) {
        return bX.super.a_(type);
    }

    @Override
    public final app.delegate.C ck_() {
        return bX.super.ck_();
    }

    @Override
    public final e.b.d.w s_() {
        return bX.super.s_();
    }

    @Override
    public final app.array.W t_() {
        return bX.super.t_();
    }

    @Override
    public final e.b.d.aB u_() {
        return bX.super.u_();
    }

    @Override
    public final e.b.d.bG p() {
        return bX.super.p();
    }

    @Override
    public final app.delegate.N a(app.core.P evidence) {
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
    public final e.n compose(e.n before) {
        return be.super.compose(before);
    }

    /**
     * The delegate's own iterator.
     */
    @Override
    public final al S_() {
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
    public DelegatingSeqView(aZ delegate) {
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
    public final s v_() {
        return aZ.super.az_();
    }

    /**
     * m_() and i_() return aZ's N_(), the same value as N_() above, under narrower return types.
     */
    @Override
    public final bT m_() {
        return aZ.super.N_();
    }

    @Override
    public final J i_() {
        return aZ.super.N_();
    }

    /**
     * u(), z() and cd_() all return aX's x_(), the same value x_() gives.
     */
    @Override
    public final bX u() {
        return (bX) aX.super.x_();
    }

    @Override
    public final bT z() {
        return aX.super.x_();
    }

    @Override
    public final J cd_() {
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
    public final Object i(e.n predicate) {
        return cc.super.z(predicate);
    }

    @Override
    public final Object d_(e.n predicate) {
        return cc.super.y(predicate);
    }

    @Override
    public final Object p(e.n predicate) {
        return cc.super.x(predicate);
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
    public final e.b.c.h_2 r(e.n predicate) {
        return cc.super.h_(predicate);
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
     * keyFn and order are captured, not evaluated: bh.a(this, keyFn, order) runs only when the lambda is
     * invoked. The intersection cast makes the lambda an m_2, a Serializable and an e.au at once.
     * It can be serialized only if keyFn and order can. Dropping Serializable from the cast makes it
     * non-serializable.
     */
    @Override
    public final Object b(e.n keyFn, e.f.G order) {
        return this.c((m_2 & Serializable & e.au) () -> bh.a(this, keyFn, order));
    }

    @Override
    public final Object c(e.f.G order) {
        return this.d(order);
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
     * range, suffix and that are passed to the c and b overloads on this, so both return
     * types share those implementations.
     */
    @Override
    public final cv b(e.b.c.W range) {
        return this.c(range);
    }

    @Override
    public final ai a(e.b.c.W range) {
        return this.c(range);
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
    public final cv b(y suffix) {
        return this.c(suffix);
    }

    @Override
    public final ai a(y suffix) {
        return this.c(suffix);
    }

    @Override
    public final cv b(m_2 forced) {
        return new bi(this, forced);
    }

    @Override
    public final ai a(m_2 forced) {
        return new bi(this, forced);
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
