/*
 * Joins elements into text: each mkString form narrows to mkStringWrapped, which fills a new
 * TextBuilder through addStringTo.
 */
package app.view;

import app.array.TextBuilder;
import app.delegate.IndexedSource;

/**
 * Text made of the elements, with a start, a separator between them and an end.
 */
public interface Printable {

    RecordView elements();

    default SeqCollection toSeqCollection() {
        return IndexedSource.copyOf(elements());
    }

    default String mkString() {
        // Empty separator, start and end, so the elements are joined directly.
        return mkStringSeparated("");
    }

    default String mkStringSeparated(String sep) {
        return mkStringWrapped("", sep, "");
    }

    default String mkStringWrapped(String start, String sep, String end) {
        return addString(new TextBuilder(), start, sep, end).toString();
    }

    default TextBuilder addString(TextBuilder to, String start, String sep, String end) {
        return addStringTo(this, to, start, sep, end);
    }

    static TextBuilder addStringTo(Printable source, TextBuilder to, String start, String sep, String end) {
        to.append(start);
        RecordView it = source.elements();
        // first is true only on the first pass, so with elements a and b and sep "," the text is
        // start, a, ",", b, end; an empty walk gives just start then end.
        for (boolean first = true; it.hasNext(); first = false) {
            if (!first) to.append(sep);
            to.append(it.next());
        }
        return to.append(end);
    }

}
