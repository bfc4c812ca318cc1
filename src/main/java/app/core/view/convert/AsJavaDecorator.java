package app.core.view.convert;

import app.core.Func0;

/**
 * Holds a conversion to a Java collection until asJava is called.
 */
public final class AsJavaDecorator {

    private final Func0 convert;

    public AsJavaDecorator(Func0 convert) { this.convert = convert; }

    public Object asJava() { return convert.apply(); }

}
