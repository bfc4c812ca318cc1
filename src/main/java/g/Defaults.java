package g;

import taldavo.a.FieldList;

/**
 * A record's field defaults, as the list given.
 */
public final class Defaults {

    private Defaults() {}

    public static FieldList of(Object defaults) {
        return () -> defaults;
    }

}
