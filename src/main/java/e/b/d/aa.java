package e.b.d;

import app.view.TraversableCollection;
import app.view.TraversableLike;
import app.view.FoldableLike;
import app.view.MapProxyOps;
import app.core.m_2;
import app.delegate.C;
import app.delegate.N;

// Wraps a collection and forwards every operation to the interfaces' default implementations.
public final class aa implements e.b.m, e.b.aU, app.view.SegmentLike, MapProxyOps, e.as, N, V, e.b.aN, app.core.D, y, app.view.IterableLike, e.b.c.y,
        TraversableLike, e.b.aW, FoldableLike, app.view.TraversableOnce
{
    /**
     * The wrapped value is set once in the constructor and never reassigned. Both y_() and bx_()
     * hand out this same reference.
     */
    private final N a;
    
    /**
     * Each override names one supertype with X.super so that Java runs that supertype's default
     * wherever more than one inherited type supplies the method. Changing the qualifier changes
     * which default runs, even when the signature stays the same.
     */
    @Override
    public final e.b.m aq_() {
        return e.b.m.super.aq_();
    }
    
    @Override
    public final e.b.m N() {
        return e.b.m.super.N();
    }
    
    @Override
    public final e.b.m f_(final Object o, final Object o2) {
        return e.b.m.super.f_(o, o2);
    }
    
    @Override
    public final e.b.m y_(final Object o) {
        return e.b.m.super.y_(o);
    }
    
    @Override
    public final N b(final e.aB pair) {
        return e.b.m.super.b(pair);
    }
    
    @Override
    public final e.b.m a_(final app.view.TraversableOnce b) {
        return e.b.m.super.a_(b);
    }
    
    @Override
    public final aB U() {
        return e.b.m.super.U();
    }
    
    @Override
    public final N s(final e.n f) {
        return e.b.m.super.s(f);
    }
    
    @Override
    public final N t(final e.n function1) {
        return e.b.m.super.t(function1);
    }
    
    @Override
    public final app.core.A f(final Object o) {
        return e.b.aU.super.f(o);
    }
    
    @Override
    public final e.b.al S_() {
        return e.b.aU.super.S_();
    }
    
    @Override
    public final boolean h_() {
        return e.b.aU.super.h_();
    }
    
    @Override
    public final Object a(final Object o, final m_2 supplier) {
        return e.b.aU.super.a(o, supplier);
    }
    
    /**
     * apply(Object) takes e.b.aU's default, while the primitive-specialised apply$mc...$sp
     * variants below take e.b.m's.
     */
    @Override
    public final Object apply(final Object o) {
        return e.b.aU.super.apply(o);
    }
    
    @Override
    public final boolean z_(final Object o) {
        return e.b.aU.super.z_(o);
    }
    
    @Override
    public final boolean A_(final Object o) {
        return e.b.aU.super.A_(o);
    }
    
    @Override
    public final e.b.al E() {
        return e.b.aU.super.E();
    }
    
    @Override
    public final app.view.IterableCollection F() {
        return e.b.aU.super.F();
    }
    
    @Override
    public final app.view.IterableCollection aw_() {
        return e.b.aU.super.aw_();
    }
    
    @Override
    public final e.b.al H() {
        return e.b.aU.super.H();
    }
    
    @Override
    public final Object c(final Object o) {
        return e.b.aU.super.c(o);
    }
    
    @Override
    public final e.b.aK c(final e.n function1) {
        return e.b.aU.super.c(function1);
    }
    
    @Override
    public final StringBuilder a(final StringBuilder by, final String s, final String s2, final String s3) {
        return e.b.m.super.a(by, s, s2, s3);
    }
    
    @Override
    public final e.b.al g(final int n) {
        return app.view.SegmentLike.super.g(n);
    }
    
    @Override
    public final app.view.IterableCollection e_(final int n) {
        return app.view.SegmentLike.super.e_(n);
    }
    
    @Override
    public final app.view.IterableCollection l(final int n) {
        return app.view.SegmentLike.super.l(n);
    }
    
    @Override
    public final Object a(final e.b.n n, final e.b.c.b_2 builderFactory) {
        return app.view.SegmentLike.super.a(n, builderFactory);
    }
    
    @Override
    public final Object b(final e.b.c.b_2 builderFactory) {
        return app.view.SegmentLike.super.b(builderFactory);
    }
    
    @Override
    public final boolean a(final e.b.n n) {
        return app.view.SegmentLike.super.a(n);
    }
    
    @Override
    public final void g(final e.n function1) {
        MapProxyOps.super.g(function1);
    }
    
    @Override
    public final boolean j() {
        return MapProxyOps.super.j();
    }
    
    @Override
    public final int i() {
        return MapProxyOps.super.i();
    }
    
    @Override
    public final Object a(final app.view.TraversableOnce b, final e.b.c.b_2 builderFactory) {
        return MapProxyOps.super.a(b, builderFactory);
    }
    
    @Override
    public final Object b(final e.n function1, final e.b.c.b_2 builderFactory) {
        return MapProxyOps.super.b(function1, builderFactory);
    }
    
    @Override
    public final Object c(final e.n function1, final e.b.c.b_2 builderFactory) {
        return MapProxyOps.super.c(function1, builderFactory);
    }
    
    @Override
    public final Object a(final app.core.D d, final e.b.c.b_2 builderFactory) {
        return MapProxyOps.super.a(d, builderFactory);
    }
    
    @Override
    public final e.aB n(final e.n function1) {
        return MapProxyOps.super.n(function1);
    }
    
    @Override
    public final N o(final e.n function1) {
        return MapProxyOps.super.o(function1);
    }
    
    @Override
    public final boolean h(final e.n function1) {
        return MapProxyOps.super.h(function1);
    }
    
    @Override
    public final boolean d(final e.n function1) {
        return MapProxyOps.super.d(function1);
    }
    
    @Override
    public final int l(final e.n function1) {
        return MapProxyOps.super.l(function1);
    }
    
    @Override
    public final app.core.A m_(final e.n function1) {
        return MapProxyOps.super.m_(function1);
    }
    
    @Override
    public final Object c(final Object o, final e.p p2) {
        return MapProxyOps.super.c(o, p2);
    }
    
    @Override
    public final Object a(final Object o, final e.p p2) {
        return MapProxyOps.super.a(o, p2);
    }
    
    @Override
    public final Object d(final Object o, final e.p p2) {
        return MapProxyOps.super.d(o, p2);
    }
    
    @Override
    public final Object b(final Object o, final e.p p2) {
        return MapProxyOps.super.b(o, p2);
    }
    
    @Override
    public final Object a_(final e.p p) {
        return MapProxyOps.super.a_(p);
    }
    
    @Override
    public final Object a(final Object o, final e.p p2, final e.b.c.b_2 builderFactory) {
        return MapProxyOps.super.a(o, p2, builderFactory);
    }
    
    @Override
    public final Object a(final e.f.m m) {
        return MapProxyOps.super.a(m);
    }
    
    @Override
    public final Object a(final e.f.G g) {
        return MapProxyOps.super.a(g);
    }
    
    @Override
    public final Object b(final e.f.G g) {
        return MapProxyOps.super.b(g);
    }
    
    @Override
    public final Object k_() {
        return MapProxyOps.super.k_();
    }
    
    @Override
    public final app.core.A n_() {
        return MapProxyOps.super.n_();
    }
    
    @Override
    public final TraversableCollection z_() {
        return MapProxyOps.super.z_();
    }
    
    @Override
    public final Object p_() {
        return MapProxyOps.super.p_();
    }
    
    @Override
    public final TraversableCollection Y() {
        return MapProxyOps.super.Y();
    }
    
    @Override
    public final TraversableCollection f_(final int n) {
        return MapProxyOps.super.f_(n);
    }
    
    @Override
    public final TraversableCollection n(final int n) {
        return MapProxyOps.super.n(n);
    }
    
    @Override
    public final TraversableCollection c(final int n, final int n2) {
        return MapProxyOps.super.c(n, n2);
    }
    
    @Override
    public final e.aB q(final e.n function1) {
        return MapProxyOps.super.q(function1);
    }
    
    @Override
    public final e.aB d_(final int n) {
        return MapProxyOps.super.d_(n);
    }
    
    @Override
    public final void a(final app.array.GrowingBuffer w) {
        MapProxyOps.super.a(w);
    }
    
    @Override
    public final void a(final Object o, final int n, final int n2) {
        MapProxyOps.super.a(o, n, n2);
    }
    
    @Override
    public final void a(final Object o, final int n) {
        MapProxyOps.super.a(o, n);
    }
    
    @Override
    public final Object a_(final e.h.d_2 evidence) {
        return MapProxyOps.super.a_(evidence);
    }
    
    @Override
    public final C ck_() {
        return MapProxyOps.super.ck_();
    }
    
    @Override
    public final e.b.aX az_() {
        return MapProxyOps.super.az_();
    }
    
    @Override
    public final w s_() {
        return MapProxyOps.super.s_();
    }
    
    @Override
    public final app.array.GrowingBuffer t_() {
        return MapProxyOps.super.t_();
    }
    
    @Override
    public final aR H_() {
        return MapProxyOps.super.H_();
    }
    
    @Override
    public final aB u_() {
        return MapProxyOps.super.u_();
    }
    
    @Override
    public final N a(final app.core.P p) {
        return MapProxyOps.super.a(p);
    }
    
    @Override
    public final TraversableCollection q_() {
        return MapProxyOps.super.q_();
    }
    
    @Override
    public final e.b.al j_() {
        return MapProxyOps.super.j_();
    }
    
    @Override
    public final String a(final String s, final String s2, final String s3) {
        return MapProxyOps.super.a(s, s2, s3);
    }
    
    @Override
    public final String b_(final String s) {
        return MapProxyOps.super.b_(s);
    }
    
    @Override
    public final String q() {
        return MapProxyOps.super.q();
    }
    
    @Override
    public final String J() {
        return MapProxyOps.super.J();
    }
    
    /**
     * hashCode, equals and toString all come from e.as rather than Object. Keep the three on the
     * same supertype so that objects which compare equal also hash alike.
     */
    @Override
    public final int hashCode() {
        return e.as.super.valueHash();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return e.as.super.sameValue(o);
    }
    
    @Override
    public final String toString() {
        return e.as.super.valueString();
    }
    
    @Override
    public final N ar_() {
        return N.super.ar_();
    }
    
    @Override
    public final N g(final Object o) {
        return N.super.g(o);
    }
    
    @Override
    public final e.b.f.h_2 g_() {
        return V.super.g_();
    }
    
    @Override
    public final e.b.e.ab U_() {
        return e.b.aN.super.U_();
    }
    
    @Override
    public final Object a_(final Object o, final e.n function1) {
        return e.b.aN.super.a_(o, function1);
    }
    
    @Override
    public final e.b.c.ab a(final app.view.TraversableOnce b) {
        return e.b.m.super.a(b);
    }
    
    @Override
    public final app.core.D a(final e.n function1) {
        return app.core.D.super.a(function1);
    }
    
    @Override
    public final e.n aB_() {
        return app.core.D.super.aB_();
    }
    
    @Override
    public final e.n e_(final e.n function1) {
        return app.core.D.super.e_(function1);
    }
    
    /**
     * Primitive-specialised entry points all route to e.b.m's defaults, not to apply(Object) on
     * this class.
     */
    @Override
    public final boolean apply$mcZI$sp(final int n) {
        return e.b.m.super.apply$mcZI$sp(n);
    }
    
    @Override
    public final double apply$mcDI$sp(final int n) {
        return e.b.m.super.apply$mcDI$sp(n);
    }
    
    @Override
    public final float apply$mcFI$sp(final int n) {
        return e.b.m.super.apply$mcFI$sp(n);
    }
    
    @Override
    public final int apply$mcII$sp(final int n) {
        return e.b.m.super.apply$mcII$sp(n);
    }
    
    @Override
    public final long apply$mcJI$sp(final int n) {
        return e.b.m.super.apply$mcJI$sp(n);
    }
    
    @Override
    public final void apply$mcVI$sp(final int n) {
        e.b.m.super.apply$mcVI$sp(n);
    }
    
    @Override
    public final e.n compose(final e.n function1) {
        return e.b.m.super.compose(function1);
    }
    
    @Override
    public final e.b.c.s cf_() {
        return y.super.cf_();
    }
    
    @Override
    public final app.view.IterableCollection i_() {
        return app.view.IterableLike.super.i_();
    }
    
    @Override
    public final boolean r_(final Object o) {
        return app.view.IterableLike.super.r_(o);
    }
    
    @Override
    public final e.b.e.ab L() {
        return e.b.c.y.super.L();
    }
    
    @Override
    public final e.aB j_(final e.n function1) {
        return e.b.c.y.super.j_(function1);
    }
    
    @Override
    public final e.b.y k(final e.n function1) {
        return e.b.c.y.super.k(function1);
    }
    
    @Override
    public final boolean l_() {
        return TraversableLike.super.l_();
    }
    
    @Override
    public final Object a(final e.n function1, final boolean b) {
        return TraversableLike.super.a(function1, b);
    }
    
    @Override
    public final Object a(final int n, final int n2, final int n3) {
        return TraversableLike.super.a(n, n2, n3);
    }
    
    @Override
    public final Object b(final int n, final int n2) {
        return TraversableLike.super.b(n, n2);
    }
    
    @Override
    public final Object a(final e.b.c.b_2 builderFactory) {
        return TraversableLike.super.a(builderFactory);
    }
    
    @Override
    public final e.b.c.h_2 r(final e.n function1) {
        return TraversableLike.super.r(function1);
    }
    
    @Override
    public final e.b.aV w_() {
        return e.b.aW.super.w_();
    }
    
    @Override
    public final C r_() {
        return FoldableLike.super.r_();
    }
    
    @Override
    public final app.core.A b(final app.core.D d) {
        return FoldableLike.super.b(d);
    }
    
    @Override
    public final Object e(final Object o, final e.p p2) {
        return FoldableLike.super.e(o, p2);
    }
    
    @Override
    public final Object a(final e.n function1, final e.f.G g) {
        return FoldableLike.super.a(function1, g);
    }
    
    @Override
    public final bG p() {
        return FoldableLike.super.p();
    }
    
    @Override
    public final int r() {
        return app.view.TraversableOnce.super.r();
    }
    
    /**
     * m_() returns the same result as i_(), but through the narrower TraversableCollection return type.
     */
    @Override
    public final TraversableCollection m_() {
        return app.view.IterableLike.super.i_();
    }
    
    /**
     * This is the only composition built here rather than taken from a default. The result holds
     * this wrapper, not the wrapped value, as its first stage.
     */
    @Override
    public final e.n andThen(final e.n function1) {
        return new app.core.H(this, function1);
    }
    
    /**
     * u(), z(), cd_() and B() all return N's ar_() default, so each gives the same result as ar_()
     * under a different declared type.
     */
    @Override
    public final FoldableLike u() {
        return (FoldableLike) N.super.ar_();
    }
    
    @Override
    public final TraversableCollection z() {
        return N.super.ar_();
    }
    
    @Override
    public final app.view.IterableCollection cd_() {
        return N.super.ar_();
    }
    
    @Override
    public final e.b.aK B() {
        return N.super.ar_();
    }
    
    /**
     * v_() is az_() under the e.b.s return type.
     */
    @Override
    public final e.b.s v_() {
        return MapProxyOps.super.az_();
    }
    
    /**
     * The call goes to the wrapped value, not to a default. The cast throws ClassCastException if
     * the wrapped value's p returns something that is not a TraversableCollection.
     */
    @Override
    public final Object p(final e.n function1) {
        return (TraversableCollection) this.y_().p(function1);
    }
    
    /**
     * The call goes to the wrapped value, and the result is cast to TraversableCollection in the same way as in p.
     */
    @Override
    public final Object d_(final e.n function1) {
        return (TraversableCollection) this.y_().d_(function1);
    }
    
    /**
     * The untyped index accessors below only forward to the typed overloads on this class: a_(i,
     * i2) to c(i, i2), f(i) to n(i), a_(i) to f_(i), c_(i) to l(i) and b_(i) to e_(i). Any change
     * to those overloads reaches these as well.
     */
    @Override
    public final Object a_(final int i, final int i2) {
        return this.c(i, i2);
    }
    
    @Override
    public final Object f(final int i) {
        return this.n(i);
    }
    
    @Override
    public final Object a_(final int i) {
        return this.f_(i);
    }
    
    /**
     * cj_() and o_() return MapProxyOps's Y() and z_() defaults under the Object return type.
     */
    @Override
    public final Object cj_() {
        return MapProxyOps.super.Y();
    }
    
    @Override
    public final Object o_() {
        return MapProxyOps.super.z_();
    }
    
    /**
     * The call goes to the wrapped value, and the result is cast to TraversableCollection in the same way as in p.
     */
    @Override
    public final Object m(final e.n function1) {
        return (TraversableCollection) this.y_().m(function1);
    }
    
    @Override
    public final Object c_(final int i) {
        return this.l(i);
    }
    
    @Override
    public final Object b_(final int i) {
        return this.e_(i);
    }
    
    /**
     * The wrapped value must also implement e.b.aN. Otherwise the cast throws ClassCastException
     * before c is called.
     */
    @Override
    public final Object i(final e.n function1) {
        return ((e.b.aN) this.y_()).c(function1);
    }
    
    /**
     * D() is U() under the e.b.bI return type.
     */
    @Override
    public final e.b.bI D() {
        return e.b.m.super.U();
    }
    
    /**
     * The overloads from here to h_ forward to other methods on this class rather than to a
     * default. b(B) goes to a_(B), c(pair) to b(pair), e(o) and d(o) to y_(o), and h_(o, o2) to
     * f_(o, o2).
     */
    @Override
    public final N b(final app.view.TraversableOnce b) {
        return (N) this.a_(b);
    }
    
    @Override
    public final e.b.q c(final e.aB pair) {
        return this.b(pair);
    }
    
    @Override
    public final e.b.c.ab e(final Object o) {
        return this.y_(o);
    }
    
    @Override
    public final e.b.aK d(final Object o) {
        return this.y_(o);
    }
    
    @Override
    public final N h_(final Object o, final Object o2) {
        return (N) this.f_(o, o2);
    }
    
    /**
     * A() and d() both return e.b.m's N() default, and K() and ci_() both return e.b.m's aq_()
     * default. Only the declared types differ.
     */
    @Override
    public final e.b.aK A() {
        return e.b.m.super.N();
    }
    
    @Override
    public final N d() {
        return (N) e.b.m.super.N();
    }
    
    @Override
    public final e.b.c.ab K() {
        return e.b.m.super.aq_();
    }
    
    @Override
    public final Object ci_() {
        return e.b.m.super.aq_();
    }
    
    /**
     * bx_() returns the stored reference itself, so a caller holding it sees the same object this
     * wrapper delegates to.
     */
    @Override
    public final Object bx_() {
        return this.a;
    }
    
    /**
     * p, d_, m and i all reach the wrapped value through this accessor.
     */
    @Override
    public final TraversableCollection y_() {
        return this.a;
    }
    
    /**
     * The constructor neither checks nor copies its argument. A null argument makes y_() and bx_()
     * return null, and p, d_, m and i then throw NullPointerException.
     */
    public aa(final N a) {
        this.a = a;
    }
}
