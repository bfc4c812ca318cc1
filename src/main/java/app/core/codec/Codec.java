package app.core.codec;

import java.nio.charset.Charset;

/**
 * Encodes and decodes text in one charset.
 */
public final class Codec {

    private final Charset charset;

    Codec(Charset charset) { this.charset = charset; }

}
