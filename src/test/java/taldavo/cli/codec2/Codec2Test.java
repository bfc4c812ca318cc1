/*
 * Tests the resolution report types. ResolveTaskFactory yields one report codec across racing
 * threads, and that codec writes a Node as a JSON object with conflict_resolution, dependencies
 * and version fields and reads it back. Codec pairs turn a Node or an Entry into nested CacheEntry
 * cells and back, rejecting malformed cells. Label lists and reading a zip stream entry by entry
 * are checked as well.
 */
package taldavo.cli.codec2;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.MatchError;
import app.core.Pair;
import app.delegate.ImmutableList;
import app.json.JsonValue;
import app.json.ResultFactory;
import app.view.RecordView;
import cache.CacheEntry;
import cache.CacheKind;
import core.view.model.Artifact;
import core.view.model.Module;
import core.view.model.Project;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class Codec2Test {

    /**
     * ENTRY holds a coordinate, one file pair and one dependency; NODE wraps it with a one-entry
     * project map and version 0.1.
     */
    static final Entry ENTRY = new Entry("a:b:1", new Module(ImmutableList.of(List.of(new e.Pair("jar", "/b.jar")))),
        new Artifact(new LinkedHashSet<>(List.of("c:d:2"))));
    static final Node NODE = new Node(new Project(app.delegate.PersistentMap.empty().updated("a:b", "1")), new Module(ImmutableList.of(List.of(ENTRY))), "0.1");

    @Test
    void reportIsBuiltOnceAndIsItsJsonCodec() throws Exception {
        a.a.BoundRecordCodec report = (a.a.BoundRecordCodec) Once.builtOnce(new ResolveTaskFactory()::getResult);
        JsonValue json = obj("conflict_resolution", obj("a:b", str("1")),
            "dependencies", arr(obj("coord", str("a:b:1"), "files", arr(arr(str("jar"), str("/b.jar"))), "dependencies", arr(str("c:d:2")))),
            "version", str("0.1"));
        assertEquals(json, report.encode(NODE));
        assertEquals(ResultFactory.success(NODE), json.as(report));
        // The files entry holds one string instead of a pair, so decoding fails, and failure
        // extracts the decoder's message.
        assertEquals("(A, B) List()",
            failure(obj("conflict_resolution", obj(), "dependencies", arr(obj("coord", str("x"), "files", arr(arr(str("jar"))), "dependencies", arr())), "version", str("0.1")).as(report)));
    }

    @Test
    void reportPrintsItsFieldsInTheRecordsOrder() throws Exception {
        // The printed JSON lists the fields in the record's order, so the whole string is compared
        // literally.
        assertEquals("object[(conflict_resolution,object[(a:b,\"1\")]),(dependencies,[object[(coord,\"a:b:1\"),"
            + "(files,[[\"jar\",\"/b.jar\"]]),(dependencies,[\"c:d:2\"])]]),(version,\"0.1\")]",
            new ResolveTaskFactory().getResult().encode(NODE).toString());
    }

    @Test
    void codecsAreInverses() {
        for (cache.Codec codec : new cache.Codec[] {new ModuleNodeCodec(), new ProjectNodeCodec()}) {
            Object cells = codec.encode(NODE);
            // The three Node fields become nested CacheEntry cells ending in CacheKind.instance,
            // like a cons list.
            assertEquals(new CacheEntry(NODE.project(), new CacheEntry(NODE.module(), new CacheEntry("0.1", CacheKind.instance))), cells);
            assertEquals(NODE, codec.decode(cells));
            assertThrows(MatchError.class, () -> codec.decode(null));
            assertThrows(MatchError.class, () -> codec.encode(null));
        }
        for (cache.Codec codec : new cache.Codec[] {new NamedEntryCodec(), new ArtifactEntryCodec()}) {
            assertEquals(ENTRY, codec.decode(codec.encode(ENTRY)));
            // A four-cell list fails with MatchError, and a one-cell list fails with a cast error.
            assertThrows(MatchError.class, () -> codec.decode(new CacheEntry("p", new CacheEntry(null, new CacheEntry(null, new CacheEntry(1, CacheKind.instance))))));
            assertThrows(ClassCastException.class, () -> codec.decode(new CacheEntry("p", CacheKind.instance)));
        }
    }

    @Test
    void labelsAreTheFieldNamesInOrder() {
        assertEquals(Once.labels("coord", "files", "dependencies"), new ResolveFieldList().list());
        assertEquals(Once.labels("conflict_resolution", "dependencies", "version"), new ResolutionSites().get());
    }

    @Test
    void readsZipEntriesInOrder() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The second entry is written with no data, and closing the stream completes the archive
        // before it is read.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("hi".getBytes());
            zip.putNextEntry(new ZipEntry("b.txt"));
        }
        // open yields each entry paired with its bytes, in archive order.
        RecordView entries = ZipStreamFactory.open(new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        Pair first = (Pair) entries.next();
        assertEquals("a.txt", ((ZipEntry) first.first()).getName());
        assertArrayEquals("hi".getBytes(), (byte[]) first.second());
        assertTrue(entries.hasNext());
        Pair second = (Pair) entries.next();
        assertEquals("b.txt", ((ZipEntry) second.first()).getName());
        // An entry with no data reads as an empty array, not null.
        assertArrayEquals(new byte[0], (byte[]) second.second());
        assertFalse(entries.hasNext());
        // After the last entry, next throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, entries::next);
    }
}
