package app.json;

/**
 * Reader (encoder) defaults, the counterpart of WriterSupport.
 */
public interface ReaderSupport {

    Reader getDelegate();

    void setDelegate(Reader delegate);

    default Reader lift(Reader reader) { return reader; }

    default Reader wrap(Reader reader) { return reader; }

    default Reader withModifier(Modifier modifier, Reader reader) { return reader; }

    default Reader derive(Reader reader) { return reader; }

    /**
     * The first reader, or the second where there is no first.
     */
    default Reader combine(Reader first, Reader second) { return first != null ? first : second; }

    /**
     * The delegate starts empty, so there is nothing to set.
     */
    static void initialize(ReaderSupport support) {
    }

}
