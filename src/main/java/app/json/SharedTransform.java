/*
 * Singleton ResultChain shared by every field expression built through ExprDefaults.fieldOf. It
 * takes lookup, select, describe, fold and resolve behaviour from the interface defaults and
 * supplies only find, which looks the key up as a field name in FieldIndex.
 */
package app.json;

public final class SharedTransform
	implements ResultChain
{
    public static SharedTransform INSTANCE;
    /**
     * Private, so the static initializer creates the only instance and stores it in INSTANCE.
     */
    private SharedTransform() {
        INSTANCE = this;
    }
    static { new SharedTransform(); }
    
    @Override
    public final e.l.Either lookupOrEmpty(Object key, Scope scope) {
        return ResultChain.super.lookupOrEmpty(key, scope);
    }

    @Override
    public final Object select(Object key, e.Function1 notReached, e.Function1 derive, Scope scope) {
        return ResultChain.super.select(key, notReached, derive, scope);
    }

    @Override
    public final Object describe(Object key, e.Function1 notReached, e.Function1 messageIfUnexpected, Scope scope) {
        return ResultChain.super.describe(key, notReached, messageIfUnexpected, scope);
    }

    @Override
    public final Object foldWith(Object key, e.Function1 notReached, e.Function1 deriveIfUnexpected, e.Function2 deriveOtherwise, Scope scope) {
        return ResultChain.super.foldWith(key, notReached, deriveIfUnexpected, deriveOtherwise, scope);
    }

    @Override
    public final e.l.Either resolveFirst(Object key, Scope scope) {
        return ResultChain.super.resolveFirst(key, scope);
    }

    @Override
    public final e.l.Either find(Object key) {
        // The key is cast to String, so a key of any other type throws ClassCastException here.
        return FieldIndex.INSTANCE.lookupField((String) key);
    }
}
