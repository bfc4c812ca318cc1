package e.b.d;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The set companion: its builders drop repeated elements and keep first-seen order.
 */
public final class aC {

    public static aC a;

    private aC() { a = this; }

    static {
        new aC();
    }

    public e.b.c.b_2 aI_() { return new e.b.c.b_2(items -> Collections.unmodifiableSet(new LinkedHashSet<>(items))); }

}
