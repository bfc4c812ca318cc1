package e.f;

import java.util.Comparator;

/**
 * An ordering of untyped values.
 */
public interface ObjectOrdering extends Comparator<Object> {
}
