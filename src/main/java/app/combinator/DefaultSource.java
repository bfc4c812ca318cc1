/*
 * Keeps one instance, built at class initialization. wrap, empty and orElse run the ModuleSupport
 * defaults, and create runs the ViewFactory default.
 */
package app.combinator;

import app.core.Maybe;
import app.core.Supplier;
import app.flow2.Descriptor;
import app.flow2.Fallback;
import app.flow2.Interp;

public final class DefaultSource implements ViewFactory, ModuleSupport {
    public static DefaultSource instance;

    static {
        new DefaultSource();
    }

    @Override
    public final Maybe wrap(final Object value) {
        return ModuleSupport.super.wrap(value);
    }

    @Override
    public final Maybe empty() {
        return ModuleSupport.super.empty();
    }

    @Override
    public final Fallback orElse(final Maybe value, final Supplier alternative) {
        return ModuleSupport.super.orElse(value, alternative);
    }

    @Override
    public final Interp create(final Descriptor descriptor) {
        return ViewFactory.super.create(descriptor);
    }

    private DefaultSource() {
        instance = this;
        // instance is already set here, so code reached while OptionMapper is being built finds
        // this object through instance.
        new OptionMapper();
    }
}
