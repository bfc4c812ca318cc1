/*
 * Static helpers over a Record's prefix, arity and element(n), giving an iterator view, a hash and
 * a text form. Each one reads elements by index from 0 up to, but not including, arity().
 */
package app.support;

import app.core.Record;
import app.view.RecordView;

/**
 * The element iterator, hash and text shared by records.
 */
public final class RecordSupport {
    private RecordSupport() {
    }

    public static RecordView elements(Record r) {
        return new RecordView() {
            // n is the next index to hand out, and each view made by elements keeps its own.
            private int n;

            @Override
            public boolean hasNext() {
                return n < r.arity();
            }

            @Override
            public Object next() {
                return r.element(n++);
            }
        };
    }

    public static int hash(Record r) {
        // Starts from the prefix's hash and folds each element in with factor 31, so element order
        // changes the result; null elements count as 0.
        int h = r.prefix().hashCode();
        for (int n = 0; n < r.arity(); n++) {
            h = 31 * h + java.util.Objects.hashCode(r.element(n));
        }
        return h;
    }

    public static String describe(Record r) {
        StringBuilder s = new StringBuilder(r.prefix()).append('(');
        for (int n = 0; n < r.arity(); n++) {
            // Puts a comma before every element but the first; for example prefix P with elements
            // 1 and 2 gives P(1,2), and arity 0 gives P().
            s.append(n == 0 ? "" : ",").append(r.element(n));
        }
        return s.append(')').toString();
    }
}
