package e.l;

/**
 * One of two values: a Left (h_2) or a Right (l). Mapping works on the right side.
 */
public abstract class c_2 {

    /**
     * Folds: onLeft takes a Left's value, onRight a Right's.
     */
    public abstract Object a(e.n onLeft, e.n onRight);

    public final e_2 a() { return new e_2(this); }

    /**
     * The right side, read by a (flatMap) and b (map) below.
     */
    public final c_2 b() { return this; }

    public final c_2 a(e.n f) { return this instanceof l ? (c_2) f.apply(((l) this).h()) : this; }

    public final c_2 b(e.n f) { return this instanceof l ? new l(f.apply(((l) this).h())) : this; }

}
