/*
 * Keeps one instance whose StringMonoid cache is created on the first getCache call, using
 * double-checked locking.
 */
package app.combinator;

public final class LazyProvider implements Combinable, ModuleSupport {
    public static LazyProvider instance;
    /**
     * volatile, so a thread that reads a non-null cache also sees a fully built StringMonoid.
     */
    private volatile StringMonoid cache;

    static {
        new LazyProvider();
    }

    public StringMonoid getCache() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    this.cache = new StringMonoid();
                }
            }
        }
        return cache;
    }

    private LazyProvider() {
        instance = this;
    }
}
