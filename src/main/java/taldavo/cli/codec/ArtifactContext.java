package taldavo.cli.codec;

import e.i.p;

/**
 * Makes the steps that a pipeline reads; each step keeps the repositories it was read for.
 */
public final class ArtifactContext {

    public Steps decoderFor(p repositories) {
        return new Steps(repositories);
    }

    public static final class Steps {
        private final p repositories;

        Steps(p repositories) {
            this.repositories = repositories;
        }

        public ResolveStep decode(Object artifacts) {
            return new ResolveStep((app.delegate.ImmutableList) artifacts, repositories);
        }
    }

}
