package g.a;

import taldavo.a.FieldList;

/**
 * A record's field labels. The labels only name types, so at run time they carry no value: the
 * list stays empty however many fields are added.
 */
public final class g_2 {

    public static g_2 a;

    private g_2() { a = this; }

    static {
        new g_2();
    }

    public FieldList a() {
        return () -> g.Nil.instance;
    }

    public static FieldList a(FieldList rest) {
        return rest;
    }

}
