package g;

import taldavo.a.E;

/**
 * A record's field defaults as the JSON codecs read them: the list of options that the
 * conversion built by j gives.
 */
public final class h_2 {

    private h_2() {}

    public static E a(E defaults, Object conversion) {
        return () -> ((e.n) conversion).apply(defaults.a());
    }

}
