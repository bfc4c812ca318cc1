package app.json;

/**
 * Stateless singleton whose only own behaviour is find; every other method hands straight to the
 * ResultChain defaults.
 */
public final class SharedTransform
	implements ResultChain
{
    /**
     * Set by the private constructor while the class loads, so it is non-null from then on.
     */
    public static SharedTransform INSTANCE;
    private SharedTransform() {
        INSTANCE = this;
    }
    static { new SharedTransform(); }
    
    @Override
    public final e.l.Either lookupOrEmpty(Object instanceUUID, Scope path__) {
        return ResultChain.super.lookupOrEmpty(instanceUUID, path__);
    }

    @Override
    public final Object select(Object valueRef, e.n newValue, e.n path_, Scope path__) {
        return ResultChain.super.select(valueRef, newValue, path_, path__);
    }

    @Override
    public final Object describe(Object valueRef, e.n newValue, e.n path_, Scope path__) {
        return ResultChain.super.describe(valueRef, newValue, path_, path__);
    }

    @Override
    public final Object foldWith(Object valueRef, e.n newValue1, e.n newValue2, e.p combiner, Scope path__) {
        return ResultChain.super.foldWith(valueRef, newValue1, newValue2, combiner, path__);
    }

    @Override
    public final e.l.Either resolveFirst(Object instanceUUID, Scope path__) {
        return ResultChain.super.resolveFirst(instanceUUID, path__);
    }

    @Override
    public final e.l.Either find(Object instanceUUID) {
        // The key must be a String; any other type throws ClassCastException before the index is
        // consulted.
        String key = (String) instanceUUID;
        return FieldIndex.INSTANCE.lookupField(key);
    }
}
