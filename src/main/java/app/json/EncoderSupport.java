package app.json;

/**
 * Encoder defaults, the counterpart of WriterSupport.
 */
public interface EncoderSupport {

    Encoder getDelegate();

    void setDelegate(Encoder delegate);

    default Encoder lift(Encoder encoder) { return encoder; }

    default Encoder wrap(Encoder encoder) { return encoder; }

    default Encoder withModifier(Modifier modifier, Encoder encoder) { return encoder; }

    default Encoder derive(Encoder encoder) { return encoder; }

    /**
     * The first encoder, or the second where there is no first.
     */
    default Encoder combine(Encoder first, Encoder second) { return first != null ? first : second; }

    /**
     * The delegate starts empty, so there is nothing to set.
     */
    static void initialize(EncoderSupport support) {
    }

}
