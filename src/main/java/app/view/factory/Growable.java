/*
 * Declares adding a value and returning a Growable.
 */
package app.view.factory;

public interface Growable {

    Growable add(Object v);
}
