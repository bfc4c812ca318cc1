/*
 * Exposes a single value through getValue, typed only as Object.
 */
package app.flow2.data.adapter;

public interface DataAdapter {
   Object getValue();
}
