package a.a;

/**
 * The record codec builder under the name the report codecs use.
 */
public final class y {

    public static final app.fetch.CodecBuilder a = app.fetch.CodecBuilder.instance;

    private y() {}

}
