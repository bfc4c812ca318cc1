/*
 * Declares taking in a traversal of elements.
 */
package app.view.array;

import app.view.Traversal;

public interface Sink {
    void push(Traversal elements);
}
