/*
 * Single-method interface that accepts a Handler and returns nothing.
 */
package app.combinator;

import app.flow2.Handler;

public interface Sink2 {
    void accept(Handler handler);
}
