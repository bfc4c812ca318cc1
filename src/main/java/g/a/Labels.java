package g.a;

import taldavo.a.FieldList;

/**
 * A record's field labels. The labels only name types, so at run time they carry no value: the
 * list stays empty however many fields are added.
 */
public final class Labels {

    public static Labels instance;

    private Labels() { instance = this; }

    static {
        new Labels();
    }

    public FieldList empty() {
        return () -> g.Nil.instance;
    }

    public static FieldList field(FieldList rest) {
        return rest;
    }

}
