package g;

import taldavo.a.FieldList;

/**
 * A record's field defaults as the JSON codecs read them: the list of options that the
 * conversion built by OptionConversion gives.
 */
public final class OptionDefaults {

    private OptionDefaults() {}

    public static FieldList of(FieldList defaults, Object conversion) {
        return () -> ((e.Function1) conversion).apply(defaults.list());
    }

}
