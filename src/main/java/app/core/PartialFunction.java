/*
 * Extends Function with a domain test, isDefinedAtObject, and derives functions that consult it
 * before applying: composition keeps the original domain, lift yields Some or None.instance,
 * applyOrElse hands undefined inputs to a fallback, and runWith reports whether its action ran.
 */
package app.core;

/**
 * A function defined only where isDefinedAtObject holds.
 */
public interface PartialFunction extends Function {

    boolean isDefinedAtObject(Object x);

    default PartialFunction andThenPartial(Function after) {
        // Captured so the anonymous class's methods reach the outer function, not themselves.
        PartialFunction self = this;
        return new PartialFunction() {
            @Override
            public boolean isDefinedAtObject(Object x) { return self.isDefinedAtObject(x); }

            @Override
            public Object apply(Object x) { return after.apply(self.apply(x)); }
        };
    }

    default Function lift() {
        return x -> isDefinedAtObject(x) ? new Some(apply(x)) : None.instance;
    }

    default Object applyOrElse(Object x, Function fallback) {
        return isDefinedAtObject(x) ? apply(x) : fallback.apply(x);
    }

    /** The result tells whether action ran. */
    default Function runWith(Function action) {
        return x -> {
            if (!isDefinedAtObject(x)) return false;
            action.apply(apply(x));
            return true;
        };
    }

}
