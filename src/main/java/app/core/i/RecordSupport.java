package app.core.i;

import app.core.Record;
import app.view.RecordView;

import java.util.Objects;

/**
 * Walking, hashing and printing records by getName, getArity and productElement, so a record
 * prints under its own name ("Now(5)") and not its class name.
 */
public final class RecordSupport {

    public static RecordSupport INSTANCE;

    static {
        new RecordSupport();
    }

    private RecordSupport() {
        INSTANCE = this;
    }

    public RecordView iterate(Record record) {
        return app.core.support.RecordSupport.toView(record);
    }

    public int hash(Record record) {
        int hash = record.getName().hashCode();
        for (int i = 0; i < record.getArity(); i++) {
            hash = 31 * hash + Objects.hashCode(record.productElement(i));
        }
        return hash;
    }

    public String describe(Record record) {
        StringBuilder text = new StringBuilder(record.getName()).append('(');
        for (int i = 0; i < record.getArity(); i++) {
            text.append(i == 0 ? "" : ",").append(record.productElement(i));
        }
        return text.append(')').toString();
    }

}
