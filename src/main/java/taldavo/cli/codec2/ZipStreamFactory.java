/*
 * Wraps a ZipInputStream in a ZipEntryReader exposed as a RecordView; the reader reads the first
 * entry at once.
 */
package taldavo.cli.codec2;

import app.view.RecordView;

import java.util.zip.ZipInputStream;

public final class ZipStreamFactory {
    public static ZipStreamFactory instance = new ZipStreamFactory();
    static public RecordView open(ZipInputStream stream) {
        return new ZipEntryReader(stream);
    }
    private ZipStreamFactory() { }
}
