package app.view.iteration;

import app.array.Buffer;
import app.core.Function;
import app.core.Key;
import app.core.meta.Descriptor;
import app.core.meta.TypeRef;

import java.lang.reflect.Array;

/**
 * Reductions over the values a cursor has left; each uses them up. The lookups and decodings
 * are not supported here.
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

    // fills target's slots [from, to) while values last, and stops at the end of the array
    default void copyInto(Object target, int from, int to) {
        int end = Math.min(to, Array.getLength(target));
        for (int i = from; i < end && hasRemaining(); i++) {
            Array.set(target, i, next());
        }
    }

    // each value goes in through function
    default Accumulator fold(Function function, Accumulator accumulator) {
        while (hasRemaining()) {
            accumulator = accumulator.add(function.apply(next()));
        }
        return accumulator;
    }

    // values go in until function rejects one, which is used up but left out
    default Accumulator foldWhile(Function function, Accumulator accumulator) {
        while (hasRemaining()) {
            Object value = next();
            if (!(Boolean) function.apply(value)) break;
            accumulator = accumulator.add(value);
        }
        return accumulator;
    }

    // the first start values are passed over, the rest go in
    default Accumulator foldFrom(int start, Accumulator accumulator) {
        for (int i = 0; i < start && hasRemaining(); i++) next();
        return fold(x -> x, accumulator);
    }

    default Accumulator foldFiltered(Filterable filter, Accumulator accumulator) {
        while (hasRemaining()) {
            Object value = next();
            if (filter.passes(value)) accumulator = accumulator.add(value);
        }
        return accumulator;
    }

}
