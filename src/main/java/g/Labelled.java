package g;

import taldavo.a.FieldList;

/**
 * Gives a record's codec with its field labels. The labels and the evidence only name types, so
 * the codec itself serves.
 */
public final class Labelled {

    private Labelled() {}

    public static FieldCodec of(FieldCodec codec, FieldList labels, Object evidence) {
        return codec;
    }

}
