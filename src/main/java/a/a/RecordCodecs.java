package a.a;

/**
 * The record codec builder under the name the report codecs use.
 */
public final class RecordCodecs {

    public static final app.fetch.CodecBuilder builder = app.fetch.CodecBuilder.instance;

    private RecordCodecs() {}

}
