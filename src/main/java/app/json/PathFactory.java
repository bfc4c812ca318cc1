package app.json;

public final class PathFactory {

    public static PathFactory INSTANCE;

    private PathFactory() { INSTANCE = this; }

    static {
        new PathFactory();
    }

    public JsonPath path(ObjectInstance object) { return (JsonPath) JsonFactory.instance.factory().apply(object); }

}
