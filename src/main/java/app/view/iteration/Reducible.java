package app.view.iteration;

import app.array.Buffer;
import app.core.Function;
import app.core.Key;
import app.core.meta.Descriptor;
import app.core.meta.TypeRef;

/**
 * Reductions over the values a cursor has left; each uses them up. Only indexOf and fill are
 * supported here.
 */
public interface Reducible {

    boolean hasRemaining();

    Object next();

    // position of the first value, counted from the current one, that function accepts; -1 if none
    default int indexOf(Function function) {
        for (int index = 0; hasRemaining(); index++) {
            if ((Boolean) function.apply(next())) {
                return index;
            }
        }
        return -1;
    }

    default Buffer fill(Buffer buffer) {
        while (hasRemaining()) {
            buffer.append(next());
        }
        return buffer;
    }

    default Object lookup(Object target, Key key) {
        throw new UnsupportedOperationException("lookup");
    }

    default Object read(Descriptor descriptor) {
        throw new UnsupportedOperationException("read");
    }

    default Object decode(TypeRef type) {
        throw new UnsupportedOperationException("decode");
    }

    default Object decodeOrNull(TypeRef type) {
        throw new UnsupportedOperationException("decodeOrNull");
    }

    default void copyInto(Object target, int from, int to) {
        throw new UnsupportedOperationException("copyInto");
    }

    default Accumulator fold(Function function, Accumulator accumulator) {
        throw new UnsupportedOperationException("fold");
    }

    default Accumulator foldWhile(Function function, Accumulator accumulator) {
        throw new UnsupportedOperationException("foldWhile");
    }

    default Accumulator foldFrom(int start, Accumulator accumulator) {
        throw new UnsupportedOperationException("foldFrom");
    }

    default Accumulator foldFiltered(Filterable filter, Accumulator accumulator) {
        throw new UnsupportedOperationException("foldFiltered");
    }

}
