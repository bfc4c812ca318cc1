package e.h;

/**
 * Makes class tags.
 */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public d_2 a(Class<?> type) {
        return new d_2(type);
    }
}
