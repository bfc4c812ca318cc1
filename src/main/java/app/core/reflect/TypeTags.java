package app.core.reflect;

public final class TypeTags {

    public static TypeTags INSTANCE;

    private TypeTags() { INSTANCE = this; }

    static {
        new TypeTags();
    }

    // a type is known at run time by its class, which is all that array creation needs
    public Class of(Class type) { return type; }

}
