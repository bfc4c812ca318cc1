package app.json;

/**
 * The result of a cursor move as the record loaders see it.
 */
public interface Accessor {

    DecodeResult decode(Decoded decoder);

    /**
     * Whether the move succeeded, for a field: whether it is present.
     */
    boolean succeeded();

}
