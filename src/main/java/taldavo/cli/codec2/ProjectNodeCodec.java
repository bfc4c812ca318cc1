/*
 * Maps a Node of project, module and version to and from a three-cell cache.CacheEntry chain
 * closed by CacheKind.instance. Both directions use the order project, module, version.
 */
package taldavo.cli.codec2;

import app.core.MatchError;
import core.view.model.Module;
import core.view.model.Project;

public final class ProjectNodeCodec implements cache.Codec {
    // Unpacks a three-element list terminated by CacheKind.instance.
    @Override
    public final Object decode(Object input) {
        cache.CacheEntry list = (cache.CacheEntry) input;
        if (list != null) {
            Project project = (Project) list.head();
            cache.CacheEntry rest;
            if ((rest = (cache.CacheEntry) list.tail()) != null) {
                Module module = (Module) rest.head();
                cache.CacheEntry last;
                if ((last = (cache.CacheEntry) rest.tail()) != null) {
                    String version = (String) last.head();
                    cache.CacheKindType end = (cache.CacheKindType) last.tail();
                    // Any other final tail falls through to the MatchError.
                    if (cache.CacheKind.instance.equals(end)) return new Node(project, module, version);
                }
            }
        }
        // Thrown for null input or a chain shorter than three cells; a wrongly typed element fails
        // at its cast.
        throw new MatchError(list);
    }
    @Override
    public final Object encode(Object input) {
        Node node = (Node) input;
        // Nests so project is the head and CacheKind.instance the final tail, which decode checks.
        if (node != null) return new cache.CacheEntry(node.project(), new cache.CacheEntry(node.module(), new cache.CacheEntry(node.version(), cache.CacheKind.instance)));
        throw new MatchError(node);
    }
}
