package taldavo.cli.bootstrap;

import app.core.Optional;
import app.delegate.C;

public record ArtifactRecord(String obj, C cache, String type, boolean changing, Optional policy, C sums, C sigs,
        boolean shouldExist, C extra, String artifactUrl, String versioningUrl, int retry, ArtifactFlags flags,
        Origin origin) {
}
