/*
 * Walks a g.Cons chain cell by cell to rebuild an ArtifactRecord, and builds that chain back from
 * a record's accessors. fromFields takes one head per field, casting the reference fields and
 * converting the two booleans and retry through org.a.c.F. It calls the constructor only when all
 * fourteen cells are present and the tail after origin equals g.Nil.instance. Either method ends
 * at e.MatchError when given null, and fromFields also does when a tail is null before the
 * fourteenth cell or the chain continues past it.
 */
package taldavo.cli.bootstrap;

/**
 * Converts between ArtifactRecord and a chain of fourteen nested g.Cons cells ending in
 * g.Nil.instance. Methods fromFields and toFields must use the same field order: obj, cache, type,
 * changing, policy, sums, sigs, shouldExist, extra, artifactUrl, versioningUrl, retry, flags,
 * origin. Any mismatch puts values in the wrong fields on a round trip.
 */
public final class ArtifactRecordCodec implements g.FieldCodec {
    // Rebuilds an ArtifactRecord from its field list; any other shape is a match error.
    @Override
    public final Object fromFields(Object value) {
        // A value that is not a g.Cons fails this cast with ClassCastException; null passes the
        // cast and drops to the match error.
        g.Cons cell = (g.Cons) value;
        if (cell != null) {
            String obj = (String) cell.head();
            g.Cons cacheCell;
            // Each tail is cast before its null test, so a tail of another type throws
            // ClassCastException, while a null tail ends the walk at the match error.
            if ((cacheCell = (g.Cons) cell.tail()) != null) {
                app.delegate.ImmutableList cache = (app.delegate.ImmutableList) cacheCell.head();
                g.Cons typeCell;
                if ((typeCell = (g.Cons) cacheCell.tail()) != null) {
                    String type = (String) typeCell.head();
                    g.Cons changingCell;
                    if ((changingCell = (g.Cons) typeCell.tail()) != null) {
                        // The walk stops at the first null tail, so no partial record is ever
                        // constructed.
                        boolean changing = org.a.c.F.unboxBoolean(changingCell.head());
                        g.Cons policyCell;
                        if ((policyCell = (g.Cons) changingCell.tail()) != null) {
                            // A head of the wrong type for its field fails its cast here or in a
                            // later cell, before any record exists.
                            app.core.Optional policy = (app.core.Optional) policyCell.head();
                            g.Cons sumsCell;
                            if ((sumsCell = (g.Cons) policyCell.tail()) != null) {
                                app.delegate.ImmutableList sums = (app.delegate.ImmutableList) sumsCell.head();
                                g.Cons sigsCell;
                                if ((sigsCell = (g.Cons) sumsCell.tail()) != null) {
                                    app.delegate.ImmutableList sigs = (app.delegate.ImmutableList) sigsCell.head();
                                    g.Cons shouldExistCell;
                                    if ((shouldExistCell = (g.Cons) sigsCell.tail()) != null) {
                                        boolean shouldExist = org.a.c.F.unboxBoolean(shouldExistCell.head());
                                        g.Cons extraCell;
                                        if ((extraCell = (g.Cons) shouldExistCell.tail()) != null) {
                                            app.delegate.ImmutableList extra = (app.delegate.ImmutableList) extraCell.head();
                                            g.Cons artifactUrlCell;
                                            if ((artifactUrlCell = (g.Cons) extraCell.tail()) != null) {
                                                String artifactUrl = (String) artifactUrlCell.head();
                                                g.Cons versioningUrlCell;
                                                if ((versioningUrlCell = (g.Cons) artifactUrlCell.tail()) != null) {
                                                    String versioningUrl = (String) versioningUrlCell.head();
                                                    g.Cons retryCell;
                                                    if ((retryCell = (g.Cons) versioningUrlCell.tail()) != null) {
                                                        int retry = org.a.c.F.unboxInt(retryCell.head());
                                                        g.Cons flagsCell;
                                                        if ((flagsCell = (g.Cons) retryCell.tail()) != null) {
                                                            ArtifactFlags flags = (ArtifactFlags) flagsCell.head();
                                                            g.Cons originCell;
                                                            if ((originCell = (g.Cons) flagsCell.tail()) != null) {
                                                                Origin origin = (Origin) originCell.head();
                                                                // A tail after origin that is not a g.ConsList
                                                                // throws ClassCastException before the end check.
                                                                g.ConsList rest = (g.ConsList) originCell.tail();
                                                                // The chain must end right after
                                                                // origin. A fifteenth element, or
                                                                // any tail other than
                                                                // g.Nil.instance, is rejected.
                                                                if (g.Nil.instance.equals(rest)) {
                                                                    // Constructor arguments follow the read order, which
                                                                    // is also the order toFields writes; for example
                                                                    // retry comes from the twelfth cell.
                                                                    return new ArtifactRecord(obj, cache, type,
                                                                            changing, policy, sums, sigs, shouldExist,
                                                                            extra, artifactUrl, versioningUrl, retry,
                                                                            flags, origin);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a null argument, a null tail before origin, or a tail after origin not equal
        // to g.Nil.instance. The error carries the first cell, not the one where the walk stopped.
        throw new e.MatchError(cell);
    }

    // Flattens an ArtifactRecord into its field list.
    @Override
    public final Object toFields(Object value) {
        // A value that is not an ArtifactRecord fails this cast; only null falls through to the
        // match error.
        ArtifactRecord record = (ArtifactRecord) value;
        if (record != null) {
            String obj = record.obj();
            app.delegate.ImmutableList cache = record.cache();
            String type = record.type();
            boolean changing = record.changing();
            app.core.Optional policy = record.policy();
            app.delegate.ImmutableList sums = record.sums();
            app.delegate.ImmutableList sigs = record.sigs();
            boolean shouldExist = record.shouldExist();
            app.delegate.ImmutableList extra = record.extra();
            String artifactUrl = record.artifactUrl();
            String versioningUrl = record.versioningUrl();
            // Each accessor is read once, in the same order the chain below uses.
            int retry = record.retry();
            ArtifactFlags flags = record.flags();
            Origin origin = record.origin();
            // Built from the innermost cell outward, so obj is the head and origin sits deepest,
            // which is the layout fromFields walks.
            return new g.Cons(obj, new g.Cons(cache, new g.Cons(type, new g.Cons(changing, new g.Cons(policy,
                    new g.Cons(sums, new g.Cons(sigs, new g.Cons(shouldExist, new g.Cons(extra,
                    new g.Cons(artifactUrl, new g.Cons(versioningUrl, new g.Cons(retry, new g.Cons(flags,
                    new g.Cons(origin, g.Nil.instance))))))))))))));
        }
        // A null record is the only case that reaches here.
        throw new e.MatchError(record);
    }
}
