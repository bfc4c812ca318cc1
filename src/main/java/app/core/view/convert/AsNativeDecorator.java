package app.core.view.convert;

import app.core.Func0;

/**
 * Holds a conversion from a Java collection until asNative is called.
 */
public final class AsNativeDecorator {

    private final Func0 convert;

    public AsNativeDecorator(Func0 convert) { this.convert = convert; }

    public Object asNative() { return convert.apply(); }

}
