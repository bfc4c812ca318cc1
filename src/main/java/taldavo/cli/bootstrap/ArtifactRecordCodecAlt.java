package taldavo.cli.bootstrap;

/**
 * Converts between ArtifactRecord and a fourteen-cell g.a_2 chain ending in g.r.a. The field order
 * in a and b must agree: obj, cache, type, changing, policy, sums, sigs, shouldExist, extra,
 * artifactUrl, versioningUrl, retry, flags, origin. Reordering one side alone swaps fields on a
 * round trip.
 */
public final class ArtifactRecordCodecAlt implements g.n {
    // Rebuilds an ArtifactRecord from its field list; any other shape is a match error.
    @Override
    public final Object a(Object value) {
        // A null input, or a null cell at any level, falls through to the throw below. A mistyped
        // element fails its cast with ClassCastException rather than reaching that throw.
        g.a_2 cell = (g.a_2) value;
        if (cell != null) {
            String obj = (String) cell.a();
            g.a_2 cacheCell;
            if ((cacheCell = (g.a_2) cell.b()) != null) {
                app.delegate.ImmutableList cache = (app.delegate.ImmutableList) cacheCell.a();
                g.a_2 typeCell;
                if ((typeCell = (g.a_2) cacheCell.b()) != null) {
                    String type = (String) typeCell.a();
                    g.a_2 changingCell;
                    if ((changingCell = (g.a_2) typeCell.b()) != null) {
                        boolean changing = org.a.c.F.b(changingCell.a());
                        g.a_2 policyCell;
                        if ((policyCell = (g.a_2) changingCell.b()) != null) {
                            app.core.A policy = (app.core.A) policyCell.a();
                            g.a_2 sumsCell;
                            if ((sumsCell = (g.a_2) policyCell.b()) != null) {
                                app.delegate.ImmutableList sums = (app.delegate.ImmutableList) sumsCell.a();
                                g.a_2 sigsCell;
                                if ((sigsCell = (g.a_2) sumsCell.b()) != null) {
                                    app.delegate.ImmutableList sigs = (app.delegate.ImmutableList) sigsCell.a();
                                    g.a_2 shouldExistCell;
                                    if ((shouldExistCell = (g.a_2) sigsCell.b()) != null) {
                                        boolean shouldExist = org.a.c.F.b(shouldExistCell.a());
                                        g.a_2 extraCell;
                                        if ((extraCell = (g.a_2) shouldExistCell.b()) != null) {
                                            app.delegate.ImmutableList extra = (app.delegate.ImmutableList) extraCell.a();
                                            g.a_2 artifactUrlCell;
                                            if ((artifactUrlCell = (g.a_2) extraCell.b()) != null) {
                                                String artifactUrl = (String) artifactUrlCell.a();
                                                g.a_2 versioningUrlCell;
                                                if ((versioningUrlCell = (g.a_2) artifactUrlCell.b()) != null) {
                                                    String versioningUrl = (String) versioningUrlCell.a();
                                                    g.a_2 retryCell;
                                                    if ((retryCell = (g.a_2) versioningUrlCell.b()) != null) {
                                                        int retry = org.a.c.F.f(retryCell.a());
                                                        g.a_2 flagsCell;
                                                        if ((flagsCell = (g.a_2) retryCell.b()) != null) {
                                                            ArtifactFlags flags = (ArtifactFlags) flagsCell.a();
                                                            g.a_2 originCell;
                                                            if ((originCell = (g.a_2) flagsCell.b()) != null) {
                                                                Origin origin = (Origin) originCell.a();
                                                                g.q rest = (g.q) originCell.b();
                                                                // Only a tail equal to g.r.a after origin is
                                                                // accepted, so extra trailing elements are refused.
                                                                if (g.r.a.equals(rest)) {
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
        // Covers null input, a short chain, and an overlong chain; the head cell is handed to the
        // error.
        throw new e.x(cell);
    }

    // Flattens an ArtifactRecord into its field list.
    @Override
    public final Object b(Object value) {
        ArtifactRecord record = (ArtifactRecord) value;
        // A null record takes no branch and goes to the throw.
        if (record != null) {
            String obj = record.obj();
            app.delegate.ImmutableList cache = record.cache();
            String type = record.type();
            boolean changing = record.changing();
            app.core.A policy = record.policy();
            app.delegate.ImmutableList sums = record.sums();
            app.delegate.ImmutableList sigs = record.sigs();
            boolean shouldExist = record.shouldExist();
            app.delegate.ImmutableList extra = record.extra();
            String artifactUrl = record.artifactUrl();
            String versioningUrl = record.versioningUrl();
            int retry = record.retry();
            ArtifactFlags flags = record.flags();
            Origin origin = record.origin();
            // Nesting puts obj at the head and origin innermost, matching the order a reads.
            return new g.a_2(obj, new g.a_2(cache, new g.a_2(type, new g.a_2(changing, new g.a_2(policy,
                    new g.a_2(sums, new g.a_2(sigs, new g.a_2(shouldExist, new g.a_2(extra,
                    new g.a_2(artifactUrl, new g.a_2(versioningUrl, new g.a_2(retry, new g.a_2(flags,
                    new g.a_2(origin, g.r.a))))))))))))));
        }
        throw new e.x(record);
    }
}
