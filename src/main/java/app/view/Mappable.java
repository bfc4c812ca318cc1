/*
 * Lets anything that maps with a builder list its elements by mapping each one to itself.
 */
package app.view;

public interface Mappable {
    Object map(app.core.Function f, app.view.generic.CanBuild cbf);

    // the elements themselves, in order
    default java.util.List<Object> toList() {
        return (java.util.List<Object>) map(x -> x, items -> items);
    }
}
