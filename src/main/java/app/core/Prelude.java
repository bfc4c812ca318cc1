/*
 * Singleton holding one shared SeqCompanion, plus static helpers that wrap an array as a Sequence
 * over Arrays.asList and pass strings through unchanged.
 */
package app.core;

import app.core.view.delegate.SeqCompanion;
import app.flow2.Sequence;

import java.util.Arrays;

public final class Prelude {

    public static Prelude INSTANCE;

    private final SeqCompanion seqs = new SeqCompanion();

    private Prelude() { INSTANCE = this; }

    static {
        // Runs at class initialization, so INSTANCE is set before first use.
        new Prelude();
    }

    public SeqCompanion seqCompanion() { return seqs; }

    public static Sequence wrapArray(Object[] xs) { return new Sequence(Arrays.asList(xs)); }

    // TextWrapper takes the string itself, so there is nothing to convert
    public static String augmentString(String s) { return s; }

}
