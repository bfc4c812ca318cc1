package g;

import taldavo.a.FieldList;

/**
 * A record's field defaults as the JSON codecs read them: the list of options that the
 * conversion built by j gives.
 */
public final class h_2 {

    private h_2() {}

    public static FieldList a(FieldList defaults, Object conversion) {
        return () -> ((e.n) conversion).apply(defaults.list());
    }

}
