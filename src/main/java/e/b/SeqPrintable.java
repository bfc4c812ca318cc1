/*
 * Builds text from the elements by passing one fresh elementIterator to ObjectIterator.addString.
 * All three mkString forms end in the overridable addString, which in turn calls the static
 * addStringTo.
 */
package e.b;


/**
 * Text made of the elements, with a start, a separator between them and an end.
 */
public interface SeqPrintable {

    ObjectIterator elementIterator();

    /**
     * The copy is taken at call time, so later changes to this collection are not seen in it.
     */
    default OrderedCollection toSeqCollection() {
        return IndexedSeqSource.copyOf(elementIterator());
    }

    default String mkString() {
        return mkStringSeparated("");
    }

    /**
     * For elements 1,2 and sep "-", the result is "1-2".
     */
    default String mkStringSeparated(String sep) {
        return mkStringWrapped("", sep, "");
    }

    default String mkStringWrapped(String start, String sep, String end) {
        return addString(new StringBuilder(), start, sep, end).toString();
    }

    default StringBuilder addString(StringBuilder to, String start, String sep, String end) {
        return addStringTo(this, to, start, sep, end);
    }

    static StringBuilder addStringTo(SeqPrintable source, StringBuilder to, String start, String sep, String end) {
        return ObjectIterator.addString(source.elementIterator(), to, start, sep, end);
    }

}
