package taldavo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class Streams {

    public static Streams instance;

    private Streams() { instance = this; }

    static {
        new Streams();
    }

    /**
     * Reads to the end of the stream and leaves it open; on a zip stream that is the end of the
     * current entry.
     */
    public byte[] readAll(InputStream in) {
        try {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
