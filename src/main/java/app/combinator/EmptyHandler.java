/*
 * Keeps one instance, built at class initialization; handlerInterp and adjust run the Configurable
 * and Adjusting defaults, and the constructor sets instance before Configurable.installDefault
 * receives it.
 */
package app.combinator;

import app.flow2.Interp;
import app.flow2.Spec;
import app.flow2.Handler;

public final class EmptyHandler implements Configurable, ModuleSupport, Adjusting {

    public static EmptyHandler instance;

    static {
        new EmptyHandler();
    }

    @Override
    public final Interp handlerInterp() {
        return Configurable.super.handlerInterp();
    }

    @Override
    public final Spec adjust(final Spec spec) {
        return Adjusting.super.adjust(spec);
    }

    /**
     * Does nothing with the handler; no state is kept.
     */
    @Override
    public void install(final Handler handler) {
    }

    private EmptyHandler() {
        instance = this;
        Configurable.installDefault(this);
    }
}
