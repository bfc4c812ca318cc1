/*
 * Compares Collected results pairwise through corresponds, using the inner Equality for each pair.
 * Totality is reported exactly as the inner Equality reports it.
 */
package app.combinator;

import app.delegate.Collected;
import app.core.BiFunction;
import app.core.Holder;
import app.flow2.Equalities;
import app.flow2.Equality;

import java.io.Serializable;

public interface ResultEquality extends Equality {

    Equality inner();

    @Override default boolean isTotal() {
    return inner().isTotal();
    }

    default boolean sameResult(Collected a, Collected b) {
    // Equalities.of is applied once per call, and its result is reused for every pair of elements.
    Equality bound = Equalities.of(inner());
    return a.corresponds(b, (BiFunction & Serializable & Holder) (o1, o2) -> bound.areEqual(o1, o2));
    }
}
