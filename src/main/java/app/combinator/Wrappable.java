/*
 * wrap lifts an element Equality to one over Collected values by building a WrappedView around it.
 */
package app.combinator;

import app.flow2.Equality;

public interface Wrappable {
    default Equality wrap(Equality base) {
        return new WrappedView(base);
    }
}
