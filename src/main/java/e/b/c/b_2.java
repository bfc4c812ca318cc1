package e.b.c;

import java.util.List;

/**
 * Builds the collection a transformation returns from the elements it produced.
 */
public interface b_2 {
    Object a(List<Object> elements);
}
