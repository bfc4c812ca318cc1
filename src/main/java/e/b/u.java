package e.b;

import java.util.Objects;

/**
 * Searches by index, through the scans the sequence operations give.
 */
public interface u {

    int length();

    int a(e.n predicate, int from);

    int b(e.n predicate, int from);

    int c(e.n predicate, int end);

    default boolean d(int index) {
        return index >= 0 && index < length();
    }

    default int a_(e.n predicate) {
        return b(predicate, 0);
    }

    default int i_(e.n predicate) {
        return c(predicate, length() - 1);
    }

    default int j(Object x) {
        return b(x, 0);
    }

    default int b(Object x, int from) {
        return b(y -> Objects.equals(x, y), from);
    }

    default int c(e.n predicate) {
        return a(predicate, 0);
    }

}
