package core.view;

import app.core.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Elements walked in order.
 */
public interface Viewable extends Iterable {
    /**
     * builder makes the result from the list of mapped elements, so the caller picks its kind.
     */
    default Object map(Function function, Function builder) {
        List mapped = new ArrayList();
        for (Object element : this) {
            mapped.add(function.apply(element));
        }
        return builder.apply(mapped);
    }
}
