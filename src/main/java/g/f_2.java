package g;

import taldavo.a.FieldList;

/**
 * A record's field defaults, as the list given.
 */
public final class f_2 {

    private f_2() {}

    public static FieldList a(Object defaults) {
        return () -> defaults;
    }

}
