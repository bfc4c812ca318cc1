package e.b.e;

/**
 * Makes growable buffers.
 */
public final class BufferFactory {

    public static BufferFactory a;

    static {
        new BufferFactory();
    }

    private BufferFactory() { a = this; }

    public Object newBuffer() { return new GrowableBuffer(); }

}
