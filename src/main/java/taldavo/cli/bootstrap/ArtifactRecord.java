/*
 * Fourteen values, no behaviour: four strings, four lists, two booleans, an Optional, an int retry
 * count, flags and an origin.
 */
package taldavo.cli.bootstrap;

import app.core.Optional;
import app.delegate.ImmutableList;

public record ArtifactRecord(String obj, ImmutableList cache, String type, boolean changing, Optional policy, ImmutableList sums, ImmutableList sigs,
        boolean shouldExist, ImmutableList extra, String artifactUrl, String versioningUrl, int retry, ArtifactFlags flags,
        Origin origin) {
}
