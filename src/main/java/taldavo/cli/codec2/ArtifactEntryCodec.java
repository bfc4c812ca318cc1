/*
 * Converts between an Entry of path, module and artifact and a cache.CacheEntry chain holding
 * those three values in that order, ending in CacheKind.instance. encode builds the chain and
 * decode takes it apart, so both must keep the same element order.
 */
package taldavo.cli.codec2;

import app.core.MatchError;
import core.view.model.Artifact;
import core.view.model.Module;

public final class ArtifactEntryCodec implements cache.Codec {
    // Unpacks a three-element list terminated by CacheKind.instance.
    @Override
    public final Object decode(Object input) {
        cache.CacheEntry list = (cache.CacheEntry) input;
        if (list != null) {
            String path = (String) list.head();
            cache.CacheEntry rest;
            if ((rest = (cache.CacheEntry) list.tail()) != null) {
                Module module = (Module) rest.head();
                cache.CacheEntry last;
                if ((last = (cache.CacheEntry) rest.tail()) != null) {
                    Artifact artifact = (Artifact) last.head();
                    cache.CacheKindType end = (cache.CacheKindType) last.tail();
                    // A final tail other than CacheKind.instance falls through to the MatchError
                    // below.
                    if (cache.CacheKind.instance.equals(end)) return new Entry(path, module, artifact);
                }
            }
        }
        // Reached for a null list or one with fewer than three cells; an element of the wrong type
        // fails earlier at its cast.
        throw new MatchError(list);
    }
    @Override
    public final Object encode(Object input) {
        Entry entry = (Entry) input;
        // Nests right to left, so path is the head and CacheKind.instance the last tail, the shape
        // decode expects.
        if (entry != null) return new cache.CacheEntry(entry.path(), new cache.CacheEntry(entry.module(), new cache.CacheEntry(entry.artifact(), cache.CacheKind.instance)));
        // Only a null entry reaches this throw.
        throw new MatchError(entry);
    }
}
