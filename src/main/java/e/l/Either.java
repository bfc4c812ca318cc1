package e.l;

/**
 * One of two values: a Left or a Right. Mapping works on the right side.
 */
public abstract class Either {

    /**
     * Folds: onLeft takes a Left's value, onRight a Right's.
     */
    public abstract Object a(e.n onLeft, e.n onRight);

    public final LeftProjection a() { return new LeftProjection(this); }

    /**
     * The right side, read by a (flatMap) and b (map) below.
     */
    public final Either b() { return this; }

    public final Either a(e.n f) { return this instanceof Right ? (Either) f.apply(((Right) this).h()) : this; }

    public final Either b(e.n f) { return this instanceof Right ? new Right(f.apply(((Right) this).h())) : this; }

}
