/*
 * Holds a shared instance, set when the class loads, whose builder wraps a list as an app.flow2
 * Sequence.
 */
package app.view;

import app.core.Function;
import app.flow2.Sequence;

import java.util.List;

public final class SequenceCompanion {
    public static SequenceCompanion INSTANCE;

    static {
        new SequenceCompanion();
    }

    public final Function builder() {
        return items -> new Sequence((List) items);
    }

    private SequenceCompanion() {
        SequenceCompanion.INSTANCE = this;
    }
}
