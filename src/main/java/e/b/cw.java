package e.b;


/**
 * Text made of the elements, with a start, a separator between them and an end.
 */
public interface cw {

    al S_();

    default aX bB_() {
        return aZ.copyOf(S_());
    }

    default String q() {
        return b_("");
    }

    default String b_(String sep) {
        return a("", sep, "");
    }

    default String a(String start, String sep, String end) {
        return a(new StringBuilder(), start, sep, end).toString();
    }

    default StringBuilder a(StringBuilder to, String start, String sep, String end) {
        return a(this, to, start, sep, end);
    }

    static StringBuilder a(cw source, StringBuilder to, String start, String sep, String end) {
        return al.addString(source.S_(), to, start, sep, end);
    }

}
