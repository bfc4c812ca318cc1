package e.b;

import app.core.m_2;
import app.view.IterableCollection;
import app.view.TraversableCollection;
import app.view.FoldableLike;
import e.b.c.W;
import e.f.G;

/**
 * A view over an aZ. It is itself a sequence of every kind the operations return, so a copy
 * wrapped in one serves as their result.
 */
public interface be extends e.n, N, y, e.b.d.bG, e.b.d.aR, e.b.d.ak, aV {

    ca aA_();

    s v_();

    TraversableCollection m_();

    FoldableLike u();

    TraversableCollection z();

    IterableCollection cd_();

    Object i(e.n predicate);

    Object a_(int from, int until);

    Object cj_();

    Object b_(int n);

    Object c_(int n);

    Object a_(int n);

    ca m_(int n);

    Object f(int n);

    ca c(int n);

    Object R_();

    Object b(e.n key, G order);

    Object c(G order);

    Object a(s other);

    Object Q_();

    cv n_(int n);

    ai l(int n);

    cv o_(int n);

    ai a(int n);

    ai c(n other);

    cv A(e.n function);

    cv B(e.n function);

    cv b(W range);

    cv C(e.n predicate);

    cv D(e.n predicate);

    cv E(e.n predicate);

    cv b(y suffix);

    ai a(y suffix);

    cv b(m_2 forced);

}
