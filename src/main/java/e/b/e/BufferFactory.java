/*
 * Singleton that hands out a new, empty GrowableBuffer on each call, with INSTANCE set when the
 * class loads.
 */
package e.b.e;

/**
 * Makes growable buffers.
 */
public final class BufferFactory {

    public static BufferFactory INSTANCE;

    static {
        new BufferFactory();
    }

    private BufferFactory() { INSTANCE = this; }

    public Object newBuffer() { return new GrowableBuffer(); }

}
