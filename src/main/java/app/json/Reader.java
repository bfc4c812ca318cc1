package app.json;

import java.io.Serializable;

public interface Reader {

    default JsonPath applyTo(Object in) {
        return read(in);
    }

    JsonPath read(Object in);

    /**
     * Precomposes {@code f} before reading.
     */
    default Reader mapOutput(e.n f) {
        // f runs first, and this reader then reads its output.
        return ReaderRef.fromFunction((e.n & Serializable & e.au) o -> applyTo(f.apply(o)));
    }
}
