package e.l;

/**
 * One of two values: a Left or a Right. Mapping works on the right side.
 */
public abstract class Either {

    /**
     * Folds: onLeft takes a Left's value, onRight a Right's.
     */
    public abstract Object fold(e.Function1 onLeft, e.Function1 onRight);

    public final LeftProjection left() { return new LeftProjection(this); }

    /**
     * The right side, read by flatMap and map below.
     */
    public final Either right() { return this; }

    public final Either flatMap(e.Function1 f) { return this instanceof Right ? (Either) f.apply(((Right) this).value()) : this; }

    public final Either map(e.Function1 f) { return this instanceof Right ? new Right(f.apply(((Right) this).value())) : this; }

}
