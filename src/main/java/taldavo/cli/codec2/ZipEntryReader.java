/*
 * Iterates the entries of a ZipInputStream as records, each a Pair of the ZipEntry and all bytes
 * of its content. It reads one entry ahead: the constructor and each next call advance to the
 * following entry, and hasNext checks that lookahead.
 */
package taldavo.cli.codec2;

import taldavo.Streams;

import app.core.Pair;
import core.Slot;
import core.SlotFactory;
import app.view.RecordView;
import core.view.Sequence;
import core.view.Viewable;

import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipEntryReader implements RecordView {
    private final ZipInputStream stream;
    /**
     * Lookahead entry that next returns; hasNext reports whether it is defined.
     */
    private Slot currentEntry;
    // Moves to the next entry; the stream's checked exceptions pass through unchecked.
    private void advance() {
        try {
            currentEntry = SlotFactory.instance.wrap(stream.getNextEntry());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public final boolean hasNext() {
        return currentEntry.isDefined();
    }
    @Override
    public final Sequence asSequence() { return sequence(); }
    @Override
    public final Viewable asViewable() { return RecordView.super.recordView(); }
    @Override
    public final Object next() {
        ZipEntry entry = (ZipEntry) currentEntry.get();
        // Content must be read before advance, because getNextEntry moves the stream past the
        // current entry.
        byte[] bytes = Streams.instance.readAll(stream);
        advance();
        return new Pair(entry, bytes);
    }
    @Override
    public final String toString() { return RecordView.super.toString(); }
    public ZipEntryReader(ZipInputStream stream) {
        this.stream = stream;
        currentEntry = SlotFactory.instance.empty();
        // Primes the lookahead so that hasNext is correct before the first next.
        advance();
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
