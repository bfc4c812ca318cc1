/*
 * Singleton whose of returns its argument class unchanged and whose ints returns int.class.
 */
package app.reflect;

/**
 * Element classes for arrays.
 */
public final class ClassTags {
    public static final ClassTags INSTANCE = new ClassTags();

    private ClassTags() {
    }

    public Class<?> of(Class<?> type) {
        return type;
    }

    public Class<?> ints() {
        return int.class;
    }
}
