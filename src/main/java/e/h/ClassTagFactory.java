/*
 * Shared factory that wraps a runtime Class in a new ClassTag on every call.
 */
package e.h;

/**
 * Makes class tags.
 */
public final class ClassTagFactory {
    public static final ClassTagFactory INSTANCE = new ClassTagFactory();

    private ClassTagFactory() {
    }

    public ClassTag of(Class<?> type) {
        return new ClassTag(type);
    }
}
