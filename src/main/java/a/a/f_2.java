package a.a;

/**
 * The field chain builder under the name the report codecs use.
 */
public final class f_2 {

    public static final c_2 a_3 = c_2.a_3;

    private f_2() {}

}
