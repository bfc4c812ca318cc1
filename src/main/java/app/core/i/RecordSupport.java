/*
 * Singleton whose iterate, hash and describe pass each Record straight to the static helpers of
 * app.core.support.RecordSupport, so both classes yield the same views, hashes and text.
 */
package app.core.i;

import app.core.Record;
import app.view.RecordView;

/**
 * Walking, hashing and printing records, under the names the effect records call.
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
        return app.core.support.RecordSupport.hashOf(record);
    }

    public String describe(Record record) {
        return app.core.support.RecordSupport.describe(record);
    }

}
