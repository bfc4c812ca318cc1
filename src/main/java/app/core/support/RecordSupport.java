package app.core.support;

import app.core.Record;
import app.view.RecordView;

import java.util.Objects;

/**
 * Field-by-field behaviour shared by records: walking, hashing and printing their fields. The
 * name is getName, so a record that names itself there prints as "Now(5)", not by its class.
 */
public final class RecordSupport {

    private RecordSupport() {
    }

    public static RecordView toView(Record record) {
        return new RecordView() {
            private int next;

            @Override
            public boolean hasNext() { return next < record.fieldCount(); }

            @Override
            public Object next() { return record.getField(next++); }
        };
    }

    // The name takes part, so two records of different kinds with equal fields seldom collide.
    public static int hashOf(Record record) {
        int hash = record.getName().hashCode();
        for (int i = 0; i < record.fieldCount(); i++) {
            hash = 31 * hash + Objects.hashCode(record.getField(i));
        }
        return hash;
    }

    public static String describe(Record record) {
        StringBuilder text = new StringBuilder(record.getName()).append('(');
        for (int i = 0; i < record.fieldCount(); i++) {
            text.append(i == 0 ? "" : ",").append(record.getField(i));
        }
        return text.append(')').toString();
    }

}
