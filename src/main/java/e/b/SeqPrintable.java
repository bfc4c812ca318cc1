package e.b;


/**
 * Text made of the elements, with a start, a separator between them and an end.
 */
public interface SeqPrintable {

    ObjectIterator S_();

    default OrderedCollection bB_() {
        return IndexedSeqSource.copyOf(S_());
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
        return addStringTo(this, to, start, sep, end);
    }

    static StringBuilder addStringTo(SeqPrintable source, StringBuilder to, String start, String sep, String end) {
        return ObjectIterator.addString(source.S_(), to, start, sep, end);
    }

}
