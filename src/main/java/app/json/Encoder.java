package app.json;

import java.io.Serializable;

public interface Encoder {

    default JsonValue applyTo(Object in) {
        return encode(in);
    }

    JsonValue encode(Object in);

    /**
     * Precomposes {@code f} before encoding.
     */
    default Encoder contramap(e.Function1 f) {
        // f runs first, and this encoder then encodes its output.
        return Encoders.fromFunction((e.Function1 & Serializable & e.au) o -> applyTo(f.apply(o)));
    }
}
