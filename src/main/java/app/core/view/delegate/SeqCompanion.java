/*
 * Makes ImmutableSeq values: one shared empty instance, and others built from a Sequence's
 * elements.
 */
package app.core.view.delegate;

import app.flow2.Sequence;

import java.util.Arrays;
import java.util.List;

/**
 * Makes ImmutableSeq values.
 */
public final class SeqCompanion {

    private final ImmutableSeq empty = new ImmutableSeq(List.of());

    public ImmutableSeq empty() { return empty; }

    /**
     * Arrays.asList wraps the array that toArray returns rather than copying it.
     */
    public ImmutableSeq of(Sequence xs) { return new ImmutableSeq(Arrays.asList((Object[]) xs.toArray(Object.class))); }

}
