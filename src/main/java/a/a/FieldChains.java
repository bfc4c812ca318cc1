package a.a;

/**
 * The field chain builder under the name the report codecs use.
 */
public final class FieldChains {

    public static final FieldChainBuilder builder = FieldChainBuilder.instance;

    private FieldChains() {}

}
