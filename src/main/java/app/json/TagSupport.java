package app.json;

public interface TagSupport {

    void addTag(Tag tag);

    default Tag tagOf(String name) { return new Tag(name); }

    /**
     * No tag is registered by default.
     */
    static void initialize(TagSupport support) {
    }

}
