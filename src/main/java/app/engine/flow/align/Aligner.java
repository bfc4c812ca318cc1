/*
 * Shared instance made by the static block; align just pairs two flows into an Alignment.
 */
package app.engine.flow.align;

import app.view.Flow;

public final class Aligner {
    public static Aligner instance;

    static {
        new Aligner();
    }

    public final Alignment align(Flow left, Flow right) {
        return new Alignment(left, right);
    }

    private Aligner() {
        Aligner.instance = this;
    }
}
