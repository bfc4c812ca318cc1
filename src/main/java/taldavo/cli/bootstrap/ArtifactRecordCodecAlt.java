/*
 * Reads an ArtifactRecord out of a fourteen-cell g.Cons chain by nesting one null-checked step per
 * field, and writes a record back out as the same chain. Each step casts the head to its field
 * type, except changing, shouldExist and retry, whose heads pass through org.a.c.F conversions.
 * The record is built only after origin, once the remaining tail equals g.Nil.instance. Null input
 * to either method, a null tail partway through, or a different tail after origin all end in
 * e.MatchError.
 */
package taldavo.cli.bootstrap;

/**
 * Converts between ArtifactRecord and a fourteen-cell g.Cons chain ending in g.Nil.instance. The
 * field order in fromFields and toFields must agree: obj, cache, type, changing, policy, sums,
 * sigs, shouldExist, extra, artifactUrl, versioningUrl, retry, flags, origin. Reordering one side
 * alone swaps fields on a round trip.
 */
public final class ArtifactRecordCodecAlt implements g.FieldCodec {
    // Rebuilds an ArtifactRecord from its field list; any other shape is a match error.
    @Override
    public final Object fromFields(Object value) {
        // Anything other than a g.Cons or null throws ClassCastException here rather than a match
        // error.
        g.Cons cell = (g.Cons) value;
        if (cell != null) {
            String obj = (String) cell.head();
            g.Cons cacheCell;
            // Tails are cast to g.Cons before the null check. A tail of another type throws at
            // once, and only a null tail falls through to the final throw.
            if ((cacheCell = (g.Cons) cell.tail()) != null) {
                app.delegate.ImmutableList cache = (app.delegate.ImmutableList) cacheCell.head();
                g.Cons typeCell;
                if ((typeCell = (g.Cons) cacheCell.tail()) != null) {
                    String type = (String) typeCell.head();
                    g.Cons changingCell;
                    if ((changingCell = (g.Cons) typeCell.tail()) != null) {
                        // No constructor runs until every step succeeds, so an incomplete chain
                        // never yields a record.
                        boolean changing = org.a.c.F.unboxBoolean(changingCell.head());
                        g.Cons policyCell;
                        if ((policyCell = (g.Cons) changingCell.tail()) != null) {
                            app.core.Optional policy = (app.core.Optional) policyCell.head();
                            g.Cons sumsCell;
                            if ((sumsCell = (g.Cons) policyCell.tail()) != null) {
                                app.delegate.ImmutableList sums = (app.delegate.ImmutableList) sumsCell.head();
                                g.Cons sigsCell;
                                if ((sigsCell = (g.Cons) sumsCell.tail()) != null) {
                                    app.delegate.ImmutableList sigs = (app.delegate.ImmutableList) sigsCell.head();
                                    g.Cons shouldExistCell;
                                    if ((shouldExistCell = (g.Cons) sigsCell.tail()) != null) {
                                        // This is the eighth cell; the second boolean uses the
                                        // same conversion as changing in the fourth.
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
                                                                // The tail after origin must be a g.ConsList, or the
                                                                // cast throws ClassCastException before the end
                                                                // check.
                                                                g.ConsList rest = (g.ConsList) originCell.tail();
                                                                // Only a tail equal to
                                                                // g.Nil.instance after origin is
                                                                // accepted, so extra trailing
                                                                // elements are refused.
                                                                if (g.Nil.instance.equals(rest)) {
                                                                    // Values are passed in the order they were read, the
                                                                    // same order toFields nests them; origin, from the
                                                                    // fourteenth cell, comes last.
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
        // Reached when the argument is null, a tail before origin is null, or the tail after
        // origin is not g.Nil.instance. The error always holds the first cell, whichever step
        // failed.
        throw new e.MatchError(cell);
    }

    // Flattens an ArtifactRecord into its field list.
    @Override
    public final Object toFields(Object value) {
        // A non-record argument fails this cast; null passes it and reaches the match error.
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
            // The fields are gathered through accessors in chain order before any cell is built.
            int retry = record.retry();
            ArtifactFlags flags = record.flags();
            Origin origin = record.origin();
            // Nesting puts obj at the head and origin innermost, matching the order fromFields
            // reads.
            return new g.Cons(obj, new g.Cons(cache, new g.Cons(type, new g.Cons(changing, new g.Cons(policy,
                    new g.Cons(sums, new g.Cons(sigs, new g.Cons(shouldExist, new g.Cons(extra,
                    new g.Cons(artifactUrl, new g.Cons(versioningUrl, new g.Cons(retry, new g.Cons(flags,
                    new g.Cons(origin, g.Nil.instance))))))))))))));
        }
        // Only a null record gets here.
        throw new e.MatchError(record);
    }
}
