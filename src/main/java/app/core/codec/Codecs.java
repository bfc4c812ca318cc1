/*
 * Static factory making a Codec for a given charset.
 */
package app.core.codec;

import java.nio.charset.Charset;

public final class Codecs {

    private Codecs() {}

    public static Codec forCharset(Charset charset) { return new Codec(charset); }

}
