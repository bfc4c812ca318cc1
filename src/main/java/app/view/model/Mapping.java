package app.view.model;

import app.Indirect;
import app.Key;
import app.Supplier;

/**
 * A keyed cache used as a function from key to value.
 */
public interface Mapping {

    Key lookup(Object key);

    Fallback resolve(Key key, Fallback fallback);

    Fallback fallback();

    Rank createIterator();

    // a key with no entry gives the fallback
    default Object apply(Object key) { return resolve(lookup(key), fallback()); }

    default Object transform(Object key) { return apply(key); }

    default Object applyOrSupply(Object key, Supplier supplier) {
        Key found = lookup(key);
        return found instanceof Indirect ? ((Indirect) found).value() : supplier.apply();
    }

    default boolean accepts(Object key) { return lookup(key) instanceof Indirect; }

    default boolean includes(Object key) { return accepts(key); }

    default Rank rank() { return createIterator(); }
}
