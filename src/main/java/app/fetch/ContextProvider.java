/*
 * Source of the Context that bound suppliers apply their functions to.
 */
package app.fetch;

public interface ContextProvider {
    Context getContext();
}
