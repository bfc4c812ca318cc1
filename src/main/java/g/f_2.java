package g;

import taldavo.a.E;

/**
 * A record's field defaults, as the list given.
 */
public final class f_2 {

    private f_2() {}

    public static E a(Object defaults) {
        return () -> defaults;
    }

}
