package e.b.d;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The set companion: its builders drop repeated elements and keep first-seen order.
 */
public final class SetCompanion {

    public static SetCompanion INSTANCE;

    private SetCompanion() { INSTANCE = this; }

    static {
        new SetCompanion();
    }

    public e.b.c.CollectionBuilders builders() { return new e.b.c.CollectionBuilders(items -> Collections.unmodifiableSet(new LinkedHashSet<>(items))); }

}
