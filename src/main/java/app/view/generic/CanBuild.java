package app.view.generic;

import java.util.List;

/**
 * Builds the collection a transformation returns from the elements it produced.
 */
public interface CanBuild {
    Object build(List<Object> elements);
}
