package taldavo.cli.bootstrap;

import app.core.A;
import app.delegate.C;

public record ArtifactRecord(String obj, C cache, String type, boolean changing, A policy, C sums, C sigs,
        boolean shouldExist, C extra, String artifactUrl, String versioningUrl, int retry, ArtifactFlags flags,
        Origin origin) {
}
